/*
 * Runs one of several unrelated actions, chosen by a branch number fixed at construction, over
 * four untyped slots whose meaning depends on that branch. The branches cover opening a link,
 * moving a queued work runner into the foreground and notifying the foreground service, and
 * combining a string with a list before clearing an input state. Others delegate a confirmation,
 * launch a dock refresh, and, for any other number, toggle a file in the dock selection or record
 * it as the chosen file. The slots are final and only read, so one instance can be invoked more
 * than once.
 */
package app.settings;

import android.content.Context;
import android.content.Intent;

import androidx.work.impl.foreground.SystemForegroundService;

import base.UnitValue;

import collections.ListOps;
import collections.SetOps;

import com.galrovel.core.model.IxdeRaFile;

import coroutines.Launcher;

import dock.DockRefreshTask;
import dock.DockUiState;
import dock.DockViewModel;

import flow.MutableFlow;

import functions.Action;
import functions.Callback;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import material.MessageHost;

import model.Entry;

import platform.LinkOpener;

import runtime.MutableValue;

import scope.Scope;

import sections.SettingsSectionKt;

import work.ForegroundDetails;
import work.Log;
import work.StateChecks;
import work.foreground.ForegroundIntents;
import work.ids.SpecIds;
import work.impl.WorkProcessor;
import work.impl.WorkRunner;
import work.model.GenerationalId;
import work.model.SpecRecord;
import work.utils.ForegroundUpdater;
import work.utils.WakeLocks;

public final class SettingsAction implements Action {
    /**
     * Selects the case in invoke: 0 to 4 have their own cases, and every other value falls to the
     * default selection branch.
     */
    public final int branch;
    /**
     * The four slots are cast in invoke according to branch, so a wrong combination fails with
     * ClassCastException when invoked, not at construction.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;

    /**
     * Fixes branch 4: scope goes to primary, the dock view model to secondary, the completion
     * action to tertiary and the state to quaternary, matching the casts in case 4.
     */
    public SettingsAction(Scope scope, DockViewModel viewModel, Action onDone, MutableValue state) {
        branch = 4;
        this.primary = scope;
        this.secondary = viewModel;
        this.tertiary = onDone;
        this.quaternary = state;
    }

    /**
     * The first argument lands in secondary and the second in primary, so callers must pass them
     * in this crossed order to match the casts in invoke.
     */
    public SettingsAction(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.branch = i;
        this.secondary = obj;
        this.primary = obj2;
        this.tertiary = obj3;
        this.quaternary = obj4;
    }

    @Override
    public final Object invoke() {
        switch (this.branch) {
            case 0:
                {
                    LinkOpener opener = (LinkOpener) this.secondary;
                    try {
                        // Only IllegalArgumentException is caught here; any other exception
                        // reaches the caller.
                        opener.open("https://code.example/example-dev/galrovel-android/blob/main/README.md#no-longer-maintained");
                    } catch (IllegalArgumentException e) {
                        // Opening the link failed, report it instead
                        LinkFailureTask task = new LinkFailureTask((MessageHost) this.tertiary, (Context) this.quaternary, null);
                        // The task runs on the scope in primary and receives the message host and
                        // context held in tertiary and quaternary.
                        Launcher.launch((Scope) this.primary, null, null, task, 3);
                    }
                    return UnitValue.INSTANCE;
                }
            case 1:
                {
                    ForegroundUpdater updater = (ForegroundUpdater) this.secondary;
                    UUID id = (UUID) this.primary;
                    ForegroundDetails details = (ForegroundDetails) this.tertiary;
                    Context context = (Context) this.quaternary;
                    // The UUID string is the key both for the spec lookup and for the processor's
                    // runner maps.
                    String workSpecId = id.toString();
                    SpecRecord spec = updater.specDao.findSpec(workSpecId);
                    // A missing spec, or one in a finished state, stops the call with an exception
                    // before any runner or service is touched.
                    if (spec == null || StateChecks.isFinished(spec.state)) {
                        throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }
                    WorkProcessor processor = updater.processor;
                    // Holding the processor lock keeps the removal from pendingRunners and the
                    // insert into foregroundRunners together for anyone else that takes the same
                    // lock.
                    synchronized (processor.lock) {
                        Log.get().info(WorkProcessor.TAG, "Moving WorkSpec (" + workSpecId + ") to the foreground");
                        WorkRunner runner = (WorkRunner) processor.pendingRunners.remove(workSpecId);
                        // When no pending runner exists for this id, nothing moves and no start
                        // intent is sent, but the notify intent below is still sent.
                        if (runner != null) {
                            // The wake lock is created and acquired only when none is held yet;
                            // later moves reuse it.
                            if (processor.wakeLock == null) {
                                (processor.wakeLock = WakeLocks.create(processor.appContext, "ProcessorForegroundLck")).acquire();
                            }
                            processor.foregroundRunners.put(workSpecId, runner);
                            Intent startIntent = ForegroundIntents.startIntent(processor.appContext, SpecIds.generationalId(runner.spec), details);
                            processor.appContext.startForegroundService(startIntent);
                        }
                    }
                    GenerationalId generationalId = SpecIds.generationalId(spec);
                    String tag = ForegroundIntents.TAG;
                    // The notify intent carries the notification id, service type, notification,
                    // and the spec id and generation taken from the spec's generational id.
                    Intent intent = new Intent(context, SystemForegroundService.class);
                    intent.setAction("ACTION_NOTIFY");
                    intent.putExtra("KEY_NOTIFICATION_ID", details.notificationId);
                    intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", details.serviceType);
                    intent.putExtra("KEY_NOTIFICATION", details.notification);
                    intent.putExtra("KEY_WORKSPEC_ID", generationalId.specId);
                    intent.putExtra("KEY_GENERATION", generationalId.generation);
                    context.startService(intent);
                    // Returns null, while the other branches return the unit value.
                    return null;
                }
            case 2:
                {
                    List items = (List) this.primary;
                    // ListOps.plus combines the string in tertiary with items into a new list,
                    // which is passed to the callback held in secondary.
                    ArrayList updated = ListOps.plus((String) this.tertiary, items);
                    ((Callback) this.secondary).invoke(updated);
                    ((MutableValue) this.quaternary).setValue("");
                    return UnitValue.INSTANCE;
                }
            case 3:
                // Hands all four slots to confirm, with secondary cast to Entry and primary to
                // Action.
                SettingsSectionKt.confirm((Entry) this.secondary, (Action) this.primary, (MutableValue) this.tertiary, (MutableValue) this.quaternary);
                return UnitValue.INSTANCE;
            case 4:
                {
                    DockRefreshTask task = new DockRefreshTask((DockViewModel) this.secondary, (Action) this.tertiary, (MutableValue) this.quaternary, null);
                    // The refresh task starts on the scope in primary and receives the view model,
                    // completion action and state from the other slots.
                    Launcher.launch((Scope) this.primary, null, null, task, 3);
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    // Selection mode is read from the state held in tertiary, while the set being
                    // toggled is read from the view model's own state flow.
                    boolean selectionMode = ((DockUiState) ((MutableValue) this.tertiary).getValue()).selectionMode;
                    IxdeRaFile file = (IxdeRaFile) this.primary;
                    // Outside selection mode, the file is stored in quaternary instead of being
                    // toggled.
                    if (selectionMode) {
                        // Toggle the file's id in the active selection set, retrying until the state update wins
                        DockViewModel viewModel = (DockViewModel) this.secondary;
                        MutableFlow stateFlow;
                        Object expected;
                        DockUiState updated;
                        // Compare-and-set loop: each pass rereads the current state and retries if
                        // another writer replaced it between the read and the set. For example,
                        // with selectedFiles {3, 7}, file id 7 gives {3} and file id 5 gives {3,
                        // 5, 7}.
                        do {
                            stateFlow = viewModel.state;
                            expected = stateFlow.getValue();
                            DockUiState current = (DockUiState) expected;
                            boolean foldersTab = current.foldersTab;
                            int fileId = file.id;
                            // On the folders tab the id toggles in selectedFolders; on any other
                            // tab it toggles in selectedFiles.
                            if (foldersTab) {
                                Integer boxedId = fileId;
                                Set folders = current.selectedFolders;
                                updated = DockUiState.copy(current, null,
                                        folders.contains(boxedId) ? SetOps.minus(folders, Integer.valueOf(fileId))
                                        : SetOps.plus(folders, Integer.valueOf(fileId)), 7);
                            } else {
                                Integer boxedId = fileId;
                                Set files = current.selectedFiles;
                                updated = DockUiState.copy(current,
                                        files.contains(boxedId) ? SetOps.minus(files, Integer.valueOf(fileId))
                                        : SetOps.plus(files, Integer.valueOf(fileId)), null, 11);
                            }
                        } while (!stateFlow.compareAndSet(expected, DockUiState.copy(updated, null, null, 14)));
                    } else {
                        ((MutableValue) this.quaternary).setValue(file);
                    }
                    // Both the toggle path and the store path return the unit value.
                    return UnitValue.INSTANCE;
                }
        }
    }
}
