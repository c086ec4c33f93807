/*
 * Draws a book dock file list and a book reader in Jetpack Compose, and also holds a set of
 * unrelated static helpers. The dock screen resolves a IxdeRaViewModel and collects its file
 * pages, summary counts, status filter, selection and UI state. It passes them into a scaffold
 * whose rows, tabs and selection bar call back into the view model, and it opens file details or a
 * destination dialog when their holders are set. The reader screen resolves a ReaderViewModel2,
 * keeps one ReaderBridge and several boolean holders, and stacks a web view, controls, popups,
 * status layers and sheets from ReaderUiState. The helpers cover quoting, index checks,
 * comparison, cursor columns, parent activities, continuations, corner radii and stored locations.
 */
package app.util;

import C.A_2;
import C.k_2;
import C.u0_2;
import C.w0_2;
import C.y_2;

import H0.N_2;

import J0.i;

import N1.r_2;

import P5.j_2;

import S0.I_2;

import U.B1_2;
import U.G4_2;
import U.O4_2;
import U.P4_2;
import U.R2_2;
import U.U_2;
import U.Z2_2;
import U.Z3_2;
import U.e0_2;
import U.g1;
import U.l4_2;

import Y.P;
import Y.P0_2;
import Y.W_2;
import Y.g0_2;
import Y.k0_2;
import Y.l_2;
import Y.p_2;
import Y.w_2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.util.Log;
import android.view.View;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.V_2;
import androidx.lifecycle.c0_2;

import com.galrovel.R;
import com.galrovel.core.model.BookAnnotation;
import com.galrovel.core.model.IxdeRaFile;
import com.galrovel.core.model.IxdeRaMetadata;
import com.galrovel.core.model.IxdeRaSummary;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import k0.h_2;
import k0.n_2;
import k0.q_2;

import n5.g_2;

import r0.K_2;
import r0.S;
import r0.u_2;

import x0.G_2;

import y3.C_2;

import actions.BoundAction;
import actions.BoundCallback;
import actions.ReaderEventHandler;
import actions.ResetStateAction;
import actions.ScreenRestart;
import actions.StatesAction;
import actions.ViewEffect;
import actions.ViewModelAction;
import actions.ViewModelReference;

import ixdera.IxdeRaUiState;
import ixdera.IxdeRaViewModel;
import ixdera.ErrorEffect;
import ixdera.FileListContent;
import ixdera.FilterTabsRestart;
import ixdera.MessageEffect;
import ixdera.OpenMeta;
import ixdera.SelectionBarContent;
import ixdera.SelectionBarRestart;
import ixdera.SelectionState;
import ixdera.StatusTab;
import ixdera.TopBarContent;

import callbacks.StateCallback;

import clicks.ClickModifierFactory;

import common.NavigationLocals;
import common.UiMessage;

import composition.RestartCallback;
import composition.ResultCallback;
import composition.SnackbarContent;
import composition.TabLabelContent;

import dialogs.MapUtils;

import draw.ModifierRestart;

import fab.FabContent;

import handlers.ToggleHandler;

import labels.IconLabelRestart;

import reader.AnnotationSyncEffect;
import app.reader2.BackButtonContent;
import reader.BookContent;
import reader.BookInfo;
import reader.BridgeStateCallback;
import reader.ContentLoadEffect;
import app.reader2.LoadingStateAction;
import reader.MessageToastEffect;
import app.reader2.ReaderActions;
import app.reader2.ReaderBridge;
import reader.ReaderColors;
import reader.ReaderComposables;
import app.reader2.ReaderSearchEffect;
import app.reader2.ReaderSetupAction;
import app.reader2.ReaderUiState;
import app.reader2.ReaderViewModel2;
import reader.SearchState;
import reader.SelectionBounds;
import reader.SelectionSyncEffect;
import reader.TextSelection;
import reader.ViewModelCallback;

import app.downloads.ValueSelector;

import settings.SettingsSheets;

import sheets.AnnotationSheets;
import sheets.PlaybackState;
import sheets.StatusChips;

import app.playback.FlagAction;

import webview.ReaderWebViews;

/**
 * Every member is static, so nothing here needs an instance, and an abstract class cannot be
 * created directly anyway.
 */
public abstract class IxdeRaScreens {
    public static final int $stable = 0;
    public static final int $stable1 = 0;
    public static final int $stable2 = 0;

    /**
     * Renders one file row: an optional checkbox, a cover image, a column with the display title
     * and file name, and a details row with the status chip, format and destination marker.
     * onClick and onToggleSelection are both handed to ClickModifierFactory for the row modifier.
     * The checkbox, which only uses onToggleSelection, appears only when selectionMode is true.
     */
    public static final void IxdeRaFileItem(IxdeRaFile file, String coverUrl, boolean selectionMode, boolean selected,
            G5.a_2 onToggleSelection, G5.a_2 onClick, p_2 composer, int changed) {
        composer.Y(-1603116633);
        int dirty = changed | (composer.i(file) ? 4 : 2) | (composer.g(coverUrl) ? 32 : 16)
                | (composer.h(selectionMode) ? 256 : 128) | (composer.h(selected) ? 2048 : 1024)
                | (composer.i(onToggleSelection) ? 16384 : 8192) | (composer.i(onClick) ? 131072 : 65536);
        // dirty packs two bits per argument: 4 or 2 for file, 32 or 16 for coverUrl, and so on up
        // to 131072 or 65536 for onClick. If every composer check returns false and changed adds
        // nothing, the bits sum to 2+16+128+1024+8192+65536 = 74898. That is exactly dirty masked
        // by 0x12493. When composer.D() also holds, composer.Q() runs instead of the body.
        if ((0x12493 & dirty) == 74898 && composer.D()) {
            composer.Q();
        } else {
            // The edited metadata is preferred and originalMetadata is the fallback. When both are
            // null the title is simply the file name.
            IxdeRaMetadata metadata = file.metadata;
            if (metadata == null) {
                metadata = file.originalMetadata;
            }
            // A blank metadata title falls back to the file name
            String title;
            if (metadata != null) {
                title = metadata.title;
                if (title != null) {
                    if (j_2.b0(title)) {
                        title = null;
                    }
                    if (title == null) {
                        title = file.fileName;
                    }
                } else {
                    title = file.fileName;
                }
            } else {
                title = file.fileName;
            }
            n_2 modifierCompanion = n_2.a;
            q_2 rowModifier = androidx.compose.foundation.layout.a_2.l(k0.a_2.a(androidx.compose.foundation.layout.d_2.e(modifierCompanion,
                    1.0F), new ClickModifierFactory(onClick, 4, onToggleSelection)), 16, 10);
            h_2 centerVertically = k0.b_2.s;
            w0_2 rowPolicy = u0_2.b(k_2.a, centerVertically, composer, 48);
            // Every layout node in this file follows one sequence. First read the key hash and
            // locals and materialize the modifier, then call composer.a0(). Create the node
            // through the node factory when composer.O is set, otherwise call composer.j0().
            // Finally write the measure policy, locals, key hash and modifier through the J0.j_2
            // setters. The key hash is rewritten only when composer.O is set or the stored value
            // differs from rowKeyHash.
            int rowKeyHash = composer.P_2;
            g0_2 rowLocals = composer.n();
            q_2 rowMaterialized = k0.a_2.c(composer, rowModifier);
            J0.k_2.a.getClass();
            i nodeFactory = J0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            J0.h_2 setMeasurePolicy = J0.j_2.f;
            Y.d_2.Y(setMeasurePolicy, composer, rowPolicy);
            J0.h_2 setLocals = J0.j_2.e;
            Y.d_2.Y(setLocals, composer, rowLocals);
            J0.h_2 setKeyHash = J0.j_2.g;
            if (composer.O || !H5.k_2.a(composer.M(), rowKeyHash)) {
                android.support.v4.media.c_2.t(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            J0.h_2 setModifier = J0.j_2.d;
            Y.d_2.Y(setModifier, composer, rowMaterialized);
            composer.W(-75042141);
            if (selectionMode) {
                composer.W(-75039610);
                // Bits 0xe000 hold the onToggleSelection pair. They equal 16384 only when
                // composer.i(onToggleSelection) returned true, and then a fresh ToggleHandler
                // replaces the cached one so it never keeps an outdated callback. Otherwise the
                // object read from the slot is reused; it was built the first time the slot held
                // the empty marker l_2.a.
                int toggleChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
                Object toggleSlot = composer.M();
                if (toggleChanged != 0 || toggleSlot == l_2.a) {
                    toggleSlot = new ToggleHandler(2, onToggleSelection);
                    composer.g0(toggleSlot);
                }
                G5.c_2 onCheckedChange = (G5.c_2) toggleSlot;
                composer.q(false);
                // dirty >> 9 & 0xe moves the bits for selected (2048 or 1024) down to 4 or 2, the
                // slot of the first argument of U_2.a, which is selected.
                U_2.a(selected, onCheckedChange, null, false, null, composer, dirty >> 9 & 0xe);
            }
            composer.q(false);
            N_2 crop = H0.i.a;
            q_2 coverSize = androidx.compose.foundation.layout.d_2.n(modifierCompanion, 40, 60);
            float spacing = 4;
            q_2 coverClip = q4.b_2.e(coverSize, J.e_2.a(spacing));
            P0_2 localColorScheme = U.g0_2.a;
            // dirty >> 3 & 0xe shifts the bits for coverUrl (32 or 16) down to 4 or 2 for the
            // first argument of M3.p_2.b, which is coverUrl. title follows it, and the cover box
            // is a fixed 40 by 60.
            M3.p_2.b(coverUrl, title, androidx.compose.foundation.a_2.b(coverClip, ((e0_2) composer.l(localColorScheme)).r, K_2.a), crop,
                    composer, dirty >> 3 & 0xe | 0x180000);
            if (!(1.0F > 0.0)) {
                String weightError = android.support.v4.media.c_2.m("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(weightError.toString());
            }
            q_2 columnModifier = androidx.compose.foundation.layout.a_2.m(new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F
                    : Float.MAX_VALUE, true), 12, 0.0F, 2);
            A_2 columnPolicy = y_2.a(k_2.c, k0.b_2.u, composer, 0);
            int columnKeyHash = composer.P_2;
            g0_2 columnLocals = composer.n();
            q_2 columnMaterialized = k0.a_2.c(composer, columnModifier);
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            Y.d_2.Y(setMeasurePolicy, composer, columnPolicy);
            Y.d_2.Y(setLocals, composer, columnLocals);
            if (composer.O || !H5.k_2.a(composer.M(), columnKeyHash)) {
                android.support.v4.media.c_2.t(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            Y.d_2.Y(setModifier, composer, columnMaterialized);
            P0_2 localTypography = P4_2.a;
            I_2 titleStyle = ((O4_2) composer.l(localTypography)).j;
            G4_2.b(title, null, 0L, 0L, null, X0.k_2.l, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 196608, 3120, 55262);
            // The file name is always shown under the title, in the secondary colour s of the
            // colour scheme, even when the title fell back to that same name.
            I_2 fileNameStyle = ((O4_2) composer.l(localTypography)).l;
            long secondaryColor = ((e0_2) composer.l(localColorScheme)).s;
            G4_2.b(file.fileName, null, secondaryColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, fileNameStyle, composer, 0, 3120,
                    55290);
            q_2 detailsModifier = androidx.compose.foundation.layout.a_2.o(modifierCompanion, 0.0F, spacing, 0.0F, 0.0F, 13);
            w0_2 detailsPolicy = u0_2.b(k_2.i(8), centerVertically, composer, 54);
            int detailsKeyHash = composer.P_2;
            g0_2 detailsLocals = composer.n();
            q_2 detailsMaterialized = k0.a_2.c(composer, detailsModifier);
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            Y.d_2.Y(setMeasurePolicy, composer, detailsPolicy);
            Y.d_2.Y(setLocals, composer, detailsLocals);
            if (composer.O || !H5.k_2.a(composer.M(), detailsKeyHash)) {
                android.support.v4.media.c_2.t(detailsKeyHash, composer, detailsKeyHash, setKeyHash);
            }
            Y.d_2.Y(setModifier, composer, detailsMaterialized);
            // StatusChips.StatusChip receives the raw status value; any mapping of status to
            // colour or text happens there.
            StatusChips.StatusChip(file.status, null, composer, 0);
            composer.W(-1227842088);
            String format = file.format;
            if (format != null) {
                // Locale.ROOT keeps the upper-casing independent of the device locale, so "epub"
                // always becomes "EPUB". A null format adds no text at all.
                String formatLabel = format.toUpperCase(Locale.ROOT);
                I_2 formatStyle = ((O4_2) composer.l(localTypography)).o;
                G4_2.b(formatLabel, null, ((e0_2) composer.l(localColorScheme)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        formatStyle, composer, 0, 0, 65530);
            }
            composer.q(false);
            composer.W(-1227836193);
            // Only the fact that a destination is set is shown, as a 14-unit icon in the primary
            // colour with the destination_set string as its description. The destination value
            // itself is not displayed.
            if (file.destination != null) {
                x0.f_2 destinationIcon = android.support.v4.media.session.b_2.u();
                String destinationLabel = a.a_2.J(R.string.destination_set, composer);
                long primaryColor = ((e0_2) composer.l(localColorScheme)).a;
                g1.b(destinationIcon, destinationLabel, androidx.compose.foundation.layout.d_2.m(modifierCompanion, 14), primaryColor,
                        composer, 384, 0);
            }
            composer.q(false);
            composer.q(true);
            composer.q(true);
            composer.q(true);
        }
        k0_2 restartScope = composer.v();
        if (restartScope != null) {
            // The restart scope gets an OpenMeta that holds every argument plus the original
            // changed value, not dirty.
            restartScope.d = new OpenMeta(file, coverUrl, selectionMode, selected, onToggleSelection, onClick, changed);
        }
    }

    /**
     * Top-level dock screen. When the caller gives no bits for viewModel, the view model comes
     * from the nearest ViewModelStoreOwner through a factory and creation extras. A missing owner
     * throws IllegalStateException with the message shown below.
     */
    public static final void IxdeRaScreen(IxdeRaViewModel viewModel, p_2 composer, int changed) {
        composer.Y(1555714638);
        IxdeRaViewModel currentViewModel;
        if (((changed | 2) & 3) == 2 && composer.D()) {
            composer.Q();
            currentViewModel = viewModel;
        } else {
            composer.S();
            IxdeRaViewModel resolvedViewModel;
            // With bit 1 set in changed and composer.B() false, the passed viewModel is kept and
            // no lookup happens.
            if ((changed & 1) != 0 && !composer.B()) {
                composer.Q();
                resolvedViewModel = viewModel;
            } else {
                composer.X(1890788296);
                c0_2 storeOwner = T1.b_2.a(composer);
                if (storeOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                g_2 factory = android.support.v4.media.session.b_2.o(storeOwner, composer);
                composer.X(1729797275);
                // Creation extras come from the owner only when it is an androidx.lifecycle.j_2;
                // any other owner gets S1.a_2.c.
                S1.b_2 extras = storeOwner instanceof androidx.lifecycle.j_2 ? ((androidx.lifecycle.j_2) storeOwner).f()
                        : S1.a_2.c;
                V_2 created = H3.f_2.L(IxdeRaViewModel.class, storeOwner, factory, extras, composer);
                composer.q(false);
                composer.q(false);
                resolvedViewModel = (IxdeRaViewModel) created;
            }
            composer.r();
            // Five streams are turned into readable state here: the paged files, summary counts,
            // status filter, selection and UI state. Everything below reads their current values
            // through getValue.
            g3.c_2 pagedFiles = g3.h_2.a(resolvedViewModel.files, composer);
            W_2 summaryState = v3.b_2.B(resolvedViewModel.summary, composer);
            W_2 filterState = v3.b_2.B(resolvedViewModel.statusFilter, composer);
            W_2 selectionState = v3.b_2.B(resolvedViewModel.selection, composer);
            W_2 uiState = v3.b_2.B(resolvedViewModel.uiState, composer);
            g4.j_2 navController = (g4.j_2) composer.l(NavigationLocals.LocalNavController);
            // The coroutine scope is created once, wrapped in a w_2 and read back through its
            // field i on later passes. Only TopBarContent receives it.
            Object scopeSlot = composer.M();
            P empty = l_2.a;
            if (scopeSlot == empty) {
                X5.c_2 createdScope = Y.d_2.B(composer);
                w_2 scopeHolder = new w_2(createdScope);
                composer.g0(scopeHolder);
                scopeSlot = scopeHolder;
            }
            X5.c_2 coroutineScope = ((w_2) scopeSlot).i;
            composer.W(1353736936);
            Object snackbarSlot = composer.M();
            if (snackbarSlot == empty) {
                snackbarSlot = new Z3_2();
                composer.g0(snackbarSlot);
            }
            Z3_2 snackbarHostState = (Z3_2) snackbarSlot;
            composer.q(false);
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            composer.W(1353741016);
            // selectedFile and destinationOptions both start as null. Further down, a non-null
            // selectedFile opens FileDetails and a non-null destination list opens
            // DestinationDialog.
            Object selectedFileSlot = composer.M();
            P neverEqual = P.n;
            if (selectedFileSlot == empty) {
                selectedFileSlot = Y.d_2.O(null, neverEqual);
                composer.g0(selectedFileSlot);
            }
            W_2 selectedFile = (W_2) selectedFileSlot;
            Object destinationsSlot = android.support.v4.media.c_2.h(1353743449, composer, false);
            if (destinationsSlot == empty) {
                destinationsSlot = Y.d_2.O(null, neverEqual);
                composer.g0(destinationsSlot);
            }
            W_2 destinationOptions = (W_2) destinationsSlot;
            composer.q(false);
            r_2 openDocuments = new r_2(1);
            composer.W(1353748190);
            boolean viewModelChanged = composer.i(resolvedViewModel);
            Object resultSlot = composer.M();
            if (viewModelChanged || resultSlot == empty) {
                resultSlot = new ResultCallback(15, resolvedViewModel);
                composer.g0(resultSlot);
            }
            G5.c_2 onResult = (G5.c_2) resultSlot;
            composer.q(false);
            // The launcher pairs the N1.r_2 object with a ResultCallback bound to the view model.
            // That callback is rebuilt whenever the view model instance changes, and the launcher
            // is handed only to FabContent.
            f.h_2 launcher = J5.a_2.W(openDocuments, onResult, composer);
            UiMessage message = ((IxdeRaUiState) uiState.getValue()).message;
            composer.W(1353753466);
            // The message effect is keyed on the current message and rebuilt when uiState, context
            // or the view model change. The error effect below follows the same rule with error as
            // its key. Both share snackbarHostState.
            boolean messageChanged = composer.g(uiState) | composer.i(context) | composer.i(resolvedViewModel);
            Object messageSlot = composer.M();
            if (messageChanged || messageSlot == empty) {
                messageSlot = new MessageEffect(uiState, snackbarHostState, context, resolvedViewModel, null);
                composer.g0(messageSlot);
            }
            G5.e_2 messageEffect = (G5.e_2) messageSlot;
            composer.q(false);
            Y.d_2.g(messageEffect, composer, message);
            UiMessage error = ((IxdeRaUiState) uiState.getValue()).error;
            composer.W(1353759222);
            boolean errorChanged = composer.g(uiState) | composer.i(context) | composer.i(resolvedViewModel);
            Object errorSlot = composer.M();
            if (errorChanged || errorSlot == empty) {
                ErrorEffect errorEffect = new ErrorEffect(uiState, snackbarHostState, context, resolvedViewModel, null);
                composer.g0(errorEffect);
                errorSlot = errorEffect;
            }
            G5.e_2 onError = (G5.e_2) errorSlot;
            composer.q(false);
            Y.d_2.g(onError, composer, error);
            // Count of files matching the current status filter
            String filter = (String) filterState.getValue();
            int statusCount;
            if (filter != null) {
                // The code switches on hashCode and then confirms with equals, so a string whose
                // hash matches but whose text differs still falls to totalCount. Null, unknown
                // filters and collisions all use totalCount; for example the filter "pending"
                // yields pendingCount.
                int hashCode = filter.hashCode();
                if (hashCode != -682587753) {
                    if (hashCode != 96784904) {
                        if (hashCode == 108386723 && filter.equals("ready")) {
                            statusCount = ((IxdeRaSummary) summaryState.getValue()).readyCount;
                        } else {
                            statusCount = ((IxdeRaSummary) summaryState.getValue()).totalCount;
                        }
                    } else if (filter.equals("error")) {
                        statusCount = ((IxdeRaSummary) summaryState.getValue()).errorCount;
                    } else {
                        statusCount = ((IxdeRaSummary) summaryState.getValue()).totalCount;
                    }
                } else if (filter.equals("pending")) {
                    statusCount = ((IxdeRaSummary) summaryState.getValue()).pendingCount;
                } else {
                    statusCount = ((IxdeRaSummary) summaryState.getValue()).totalCount;
                }
            } else {
                statusCount = ((IxdeRaSummary) summaryState.getValue()).totalCount;
            }
            int selectedCount;
            // With allSelected the count is derived as the filtered total minus the excluded ids,
            // floored at 0. For example, statusCount 10 with 3 excluded gives 7, while 12 excluded
            // would give -2 and becomes 0. Otherwise the count is the number of explicitly
            // selected ids.
            if (((SelectionState) selectionState.getValue()).allSelected) {
                selectedCount = statusCount - ((SelectionState) selectionState.getValue()).excludedIds.size();
                if (selectedCount < 0) {
                    selectedCount = 0;
                }
            } else {
                selectedCount = ((SelectionState) selectionState.getValue()).selectedIds.size();
            }
            // The restart callback captures currentViewModel rather than the parameter, so a later
            // restart receives the view model resolved here.
            currentViewModel = resolvedViewModel;
            // Z2_2.a receives four content lambdas: the top bar, the snackbar host, the floating
            // button and the file list. Each is built with g0.f_2.b from a content class that
            // captures the states and counts it needs, including selectedCount and statusCount.
            Z2_2.a(null, null, g0.f_2.b(1153379283, new TopBarContent(selectedCount, coroutineScope, resolvedViewModel, selectionState,
                    uiState, destinationOptions), composer),
                    g0.f_2.b(-29638252, new SnackbarContent(snackbarHostState, 1), composer),
                    g0.f_2.b(-1212655787, new FabContent(launcher, 4, selectionState), composer), 0, 0L,
                    0L, null, g0.f_2.b(-2040800739, new FileListContent(resolvedViewModel, pagedFiles, summaryState, filterState,
                            selectionState, selectedCount, statusCount, navController, selectedFile), composer),
                    composer, 805334400, 483);
            // FileDetails and DestinationDialog are emitted after the scaffold and independently
            // of each other, so both appear if both holders are set.
            IxdeRaFile shownFile = (IxdeRaFile) selectedFile.getValue();
            composer.W(1353885840);
            if (shownFile != null) {
                composer.W(1539708860);
                Object dismissSlot = composer.M();
                if (dismissSlot == empty) {
                    // The dismiss action is cached once and never rebuilt, because it only touches
                    // selectedFile, which is itself created once.
                    dismissSlot = new ResetStateAction(selectedFile, 15);
                    composer.g0(dismissSlot);
                }
                G5.a_2 onDismiss = (G5.a_2) dismissSlot;
                composer.q(false);
                PlaybackState.FileDetails(shownFile, currentViewModel, onDismiss, composer, 384);
            }
            composer.q(false);
            List destinations = (List) destinationOptions.getValue();
            if (destinations != null) {
                String dialogTitle = a.a_2.J(R.string.set_destination, composer);
                composer.W(1539715887);
                boolean currentViewModelChanged = composer.i(currentViewModel);
                Object selectSlot = composer.M();
                if (currentViewModelChanged || selectSlot == empty) {
                    // onSelect is rebuilt when the view model changes. onClose needs only
                    // destinationOptions, so it is built once.
                    selectSlot = new StateCallback(currentViewModel, destinationOptions, 9);
                    composer.g0(selectSlot);
                }
                G5.e_2 onSelect = (G5.e_2) selectSlot;
                Object closeSlot = android.support.v4.media.c_2.h(1539720961, composer, false);
                if (closeSlot == empty) {
                    closeSlot = new ResetStateAction(destinationOptions, 16);
                    composer.g0(closeSlot);
                }
                G5.a_2 onClose = (G5.a_2) closeSlot;
                composer.q(false);
                MapUtils.DestinationDialog(destinations, dialogTitle, onSelect, onClose, composer, 3072);
            }
        }
        k0_2 restartScope = composer.v();
        if (restartScope != null) {
            restartScope.d = new RestartCallback(changed, 3, currentViewModel);
        }
    }

    /**
     * Emits a single l4_2.a container with elevation 3 whose content is SelectionBarContent,
     * passing all seven arguments through unchanged. The skip test needs every argument to report
     * its unchanged bit: 2+16+128+1024+8192+65536+524288 = 599186.
     */
    public static final void IxdeRaScaffold(int selectedCount, boolean allSelected, G5.a_2 onSelectAll, G5.a_2 onClearSelection,
            G5.a_2 onDelete, G5.a_2 onFinalize, G5.a_2 onSetDestination, p_2 composer, int changed) {
        composer.Y(-151283576);
        if (((changed | (composer.e(selectedCount) ? 4 : 2) | (composer.h(allSelected) ? 32 : 16)
                | (composer.i(onSelectAll) ? 256 : 128) | (composer.i(onClearSelection) ? 2048 : 1024)
                | (composer.i(onDelete) ? 16384 : 8192) | (composer.i(onFinalize) ? 131072 : 65536)
                | (composer.i(onSetDestination) ? 1048576 : 524288)) & 0x92493) == 599186 && composer.D()) {
            composer.Q();
        } else {
            float elevation = 3;
            l4_2.a(null, null, 0L, 0L, elevation, 0.0F, g0.f_2.b(-745158067, new SelectionBarContent(onSetDestination,
                    onClearSelection, allSelected, selectedCount, onSelectAll, onFinalize, onDelete), composer),
                    composer, 12607488, 111);
        }
        k0_2 restartScope = composer.v();
        if (restartScope != null) {
            restartScope.d = new SelectionBarRestart(selectedCount, allSelected, onSelectAll, onClearSelection, onDelete, onFinalize,
                    onSetDestination, changed);
        }
    }

    /**
     * An argument is checked with the composer only when its bits in changed are 0. Mask 6 covers
     * modifier and 0x30 covers onDraw. The body is skipped when dirty & 0x13 equals 18 (2+16),
     * meaning both arguments report unchanged and bit 0 is clear. The body only combines modifier
     * with onDraw and hands the result to C.c_2.b.
     */
    public static final void DrawOverlay(q_2 modifier, G5.c_2 onDraw, p_2 composer, int changed) {
        composer.Y(-932836462);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((((changed & 0x30) == 0 ? dirty | (composer.i(onDraw) ? 32 : 16) : dirty) & 0x13) == 18 && composer.D()) {
            composer.Q();
        } else {
            C.c_2.b(composer, androidx.compose.ui.draw.a_2.a(modifier, onDraw));
        }
        k0_2 restartScope = composer.v();
        if (restartScope != null) {
            restartScope.d = new ModifierRestart(modifier, onDraw, changed, 15);
        }
    }

    /**
     * Shows a column padded by 32 and centered horizontally, with the message text in contentColor
     * above a button that calls onBack. Each argument's bits come from a composer check only when
     * the caller left them 0. The skip value 146 is 2+16+128 for the three arguments.
     */
    public static final void ErrorMessage(String message, G5.a_2 onBack, long contentColor, p_2 composer, int changed) {
        composer.Y(-1092106336);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(message) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onBack) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(contentColor) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.D()) {
            composer.Q();
        } else {
            k0.g_2 centerHorizontally = k0.b_2.v;
            q_2 columnModifier = androidx.compose.foundation.layout.a_2.k(n_2.a, 32);
            A_2 columnPolicy = y_2.a(k_2.c, centerHorizontally, composer, 48);
            int columnKeyHash = composer.P_2;
            g0_2 columnLocals = composer.n();
            q_2 columnMaterialized = k0.a_2.c(composer, columnModifier);
            J0.k_2.a.getClass();
            i nodeFactory = J0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            Y.d_2.Y(J0.j_2.f, composer, columnPolicy);
            Y.d_2.Y(J0.j_2.e, composer, columnLocals);
            J0.h_2 setKeyHash = J0.j_2.g;
            if (composer.O || !H5.k_2.a(composer.M(), columnKeyHash)) {
                android.support.v4.media.c_2.t(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            Y.d_2.Y(J0.j_2.d, composer, columnMaterialized);
            // dirty & 0x38e forwards the bits for message (0xe) and contentColor (0x380) to
            // G4_2.b, whose first and third parameters are the text and the colour.
            G4_2.b(message, null, contentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, dirty & 0x38e, 0,
                    131066);
            // dirty >> 3 & 0xe moves the onBack pair from 0x70 down to the first slot of B1_2.g,
            // whose first argument is onBack.
            B1_2.g(onBack, null, false, null, g0.f_2.b(995472499, new BackButtonContent(contentColor), composer), composer,
                    dirty >> 3 & 0xe | 0x30000, 30);
            composer.q(true);
        }
        k0_2 restartScope = composer.v();
        if (restartScope != null) {
            restartScope.d = new ReaderSearchEffect(message, onBack, contentColor, changed);
        }
    }

    /**
     * One labelled tap zone: a column weighted by weight that holds a 40-unit white icon, an
     * 8-unit gap and the label in white. Only icon (256 or 128) and label (2048 or 1024) are
     * checked with the composer, so the other bits must come from changed. For example, with
     * changed 54 and nothing changed, dirty & 0x493 = 2+16+128+1024 = 1170, and the body can be
     * skipped.
     */
    public static final void IconLabel(float weight, x0.f_2 icon, String label, p_2 composer, int changed) {
        composer.Y(-1578058480);
        int dirty = changed | (composer.g(icon) ? 256 : 128) | (composer.g(label) ? 2048 : 1024);
        if ((dirty & 0x493) == 1170 && composer.D()) {
            composer.Q();
        } else {
            n_2 modifierCompanion = n_2.a;
            // A zero, negative or NaN weight throws IllegalArgumentException, and positive
            // infinity is reduced to Float.MAX_VALUE before use.
            if (!(weight > 0.0)) {
                String weightError = android.support.v4.media.c_2.m("invalid weight ", weight, "; must be greater than zero");
                throw new IllegalArgumentException(weightError.toString());
            }
            q_2 columnModifier = androidx.compose.foundation.layout.d_2.c(new LayoutWeightElement(!(weight > Float.MAX_VALUE) ? weight
                    : Float.MAX_VALUE, true), 1.0F);
            A_2 columnPolicy = y_2.a(k_2.e, k0.b_2.v, composer, 54);
            int columnKeyHash = composer.P_2;
            g0_2 columnLocals = composer.n();
            q_2 columnMaterialized = k0.a_2.c(composer, columnModifier);
            J0.k_2.a.getClass();
            i nodeFactory = J0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            Y.d_2.Y(J0.j_2.f, composer, columnPolicy);
            Y.d_2.Y(J0.j_2.e, composer, columnLocals);
            J0.h_2 setKeyHash = J0.j_2.g;
            if (composer.O || !H5.k_2.a(composer.M(), columnKeyHash)) {
                android.support.v4.media.c_2.t(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            Y.d_2.Y(J0.j_2.d, composer, columnMaterialized);
            long white = u_2.c;
            // dirty >> 6 & 0xe brings the icon bits (256 or 128) down to 4 or 2 for the first
            // argument of g1.b. The label bits (2048 or 1024) are shifted by 9 in the same way for
            // the text call.
            g1.b(icon, null, androidx.compose.foundation.layout.d_2.m(modifierCompanion, 40), white, composer,
                    dirty >> 6 & 0xe | 0xdb0, 0);
            float spacing = 8;
            C.c_2.b(composer, androidx.compose.foundation.layout.d_2.m(modifierCompanion, spacing));
            I_2 labelStyle = ((O4_2) composer.l(P4_2.a)).m;
            G4_2.b(label, androidx.compose.foundation.layout.a_2.m(modifierCompanion, spacing, 0.0F, 2), white, 0L, null, null, 0L,
                    new d1.i(3), 0L, 0, false, 0, 0, labelStyle, composer, dirty >> 9 & 0xe | 0x1b0, 0, 65016);
            composer.q(true);
        }
        k0_2 restartScope = composer.v();
        if (restartScope != null) {
            restartScope.d = new IconLabelRestart(weight, icon, label, changed);
        }
    }

    /**
     * A full-screen overlay that calls onDismiss on any tap and shows three zones side by side:
     * previous page at weight 0.3, tap for menu at 0.4 and next page at 0.3. The weights add up to
     * 1.0, so the middle zone gets 40 percent of the row. changed is the first parameter here, and
     * the reader passes 0.
     */
    public static final void TapZoneGuide(int changed, G5.a_2 onDismiss, p_2 composer) {
        composer.Y(-1822251633);
        if ((((composer.i(onDismiss) ? 4 : 2) | changed) & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            composer.W(234720587);
            Object interactionSlot = composer.M();
            if (interactionSlot == l_2.a) {
                // The interaction source is created only when the slot is empty, so the clickable
                // overlay keeps the same instance on later passes.
                interactionSlot = new B.l_2();
                composer.g0(interactionSlot);
            }
            B.l_2 interactionSource = (B.l_2) interactionSlot;
            composer.q(false);
            q_2 overlayModifier = androidx.compose.foundation.a_2.e(androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.d_2.c, K_2.d(3859417610L), K_2.a), interactionSource, null, false, null,
                    onDismiss, 28);
            w0_2 rowPolicy = u0_2.b(k_2.a, k0.b_2.r, composer, 0);
            int rowKeyHash = composer.P_2;
            g0_2 rowLocals = composer.n();
            q_2 rowMaterialized = k0.a_2.c(composer, overlayModifier);
            J0.k_2.a.getClass();
            i nodeFactory = J0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            Y.d_2.Y(J0.j_2.f, composer, rowPolicy);
            Y.d_2.Y(J0.j_2.e, composer, rowLocals);
            J0.h_2 setKeyHash = J0.j_2.g;
            if (composer.O || !H5.k_2.a(composer.M(), rowKeyHash)) {
                android.support.v4.media.c_2.t(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            Y.d_2.Y(J0.j_2.d, composer, rowMaterialized);
            // Each icon is assembled only while its static field is null. The result is then
            // stored in w6.d_2.j and reused on later calls. H3.f_2.f plays the same role for the
            // middle icon, and the third icon comes from w6.l_2.Y().
            x0.f_2 previousIcon = w6.d_2.j;
            if (previousIcon == null) {
                x0.e_2 builder = new x0.e_2("Filled.ChevronLeft", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int defaultFillType = G_2.a;
                S fill = new S(u_2.b);
                ArrayList nodes = new ArrayList<>(32);
                nodes.add(new x0.n_2(15.41F, 7.41F));
                nodes.add(new x0.m(14.0F, 6.0F));
                nodes.add(new x0.u_2(-6.0F, 6.0F));
                nodes.add(new x0.u_2(6.0F, 6.0F));
                nodes.add(new x0.u_2(1.41F, -1.41F));
                nodes.add(new x0.m(10.83F, 12.0F));
                nodes.add(x0.j_2.c);
                x0.e_2.a(builder, nodes, 0, fill);
                previousIcon = builder.b();
                w6.d_2.j = previousIcon;
            }
            IconLabel(0.3F, previousIcon, a.a_2.J(R.string.previous_page, composer), composer, 54);
            x0.f_2 touchIcon = H3.f_2.f;
            if (touchIcon == null) {
                x0.e_2 builder = new x0.e_2("Filled.TouchApp", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int defaultFillType = G_2.a;
                S fill = new S(u_2.b);
                D3.n_2 path = new D3.n_2(8);
                path.s(9.0F, 11.24F);
                path.x(7.5F);
                path.l(9.0F, 6.12F, 10.12F, 5.0F, 11.5F, 5.0F);
                path.t(14.0F, 6.12F, 14.0F, 7.5F);
                path.y(3.74F);
                path.m(1.21F, -0.81F, 2.0F, -2.18F, 2.0F, -3.74F);
                path.l(16.0F, 5.01F, 13.99F, 3.0F, 11.5F, 3.0F);
                path.t(7.0F, 5.01F, 7.0F, 7.5F);
                path.l(7.0F, 9.06F, 7.79F, 10.43F, 9.0F, 11.24F);
                path.k();
                path.s(18.84F, 15.87F);
                path.r(-4.54F, -2.26F);
                path.m(-0.17F, -0.07F, -0.35F, -0.11F, -0.54F, -0.11F);
                path.o(13.0F);
                path.y(-6.0F);
                path.l(13.0F, 6.67F, 12.33F, 6.0F, 11.5F, 6.0F);
                path.t(10.0F, 6.67F, 10.0F, 7.5F);
                path.y(10.74F);
                path.m(-3.6F, -0.76F, -3.54F, -0.75F, -3.67F, -0.75F);
                path.m(-0.31F, 0.0F, -0.59F, 0.13F, -0.79F, 0.33F);
                path.r(-0.79F, 0.8F);
                path.r(4.94F, 4.94F);
                path.l(9.96F, 23.83F, 10.34F, 24.0F, 10.75F, 24.0F);
                path.p(6.79F);
                path.m(0.75F, 0.0F, 1.33F, -0.55F, 1.44F, -1.28F);
                path.r(0.75F, -5.27F);
                path.m(0.01F, -0.07F, 0.02F, -0.14F, 0.02F, -0.2F);
                path.l(19.75F, 16.63F, 19.37F, 16.09F, 18.84F, 15.87F);
                path.k();
                x0.e_2.a(builder, path.i, 0, fill);
                touchIcon = builder.b();
                H3.f_2.f = touchIcon;
            }
            IconLabel(0.4F, touchIcon, a.a_2.J(R.string.tap_for_menu, composer), composer, 54);
            IconLabel(0.3F, w6.l_2.Y(), a.a_2.J(R.string.next_page, composer), composer, 54);
            composer.q(true);
        }
        k0_2 restartScope = composer.v();
        if (restartScope != null) {
            restartScope.d = new RestartCallback(changed, 7, onDismiss);
        }
    }

    /**
     * The viewModel argument is never checked with the composer. When the caller gives no bits for
     * it, 0x10 is set. flags then clears the whole 0x70 pair, so only the onBack bits (0xe)
     * survive for forwarding.
     */
    public static final void ReaderScreen(G5.a_2 onBack, ReaderViewModel2 viewModel, p_2 composer, int changed) {
        composer.Y(1381188076);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.i(onBack) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= 0x10;
        }
        ReaderViewModel2 currentViewModel;
        if ((dirty & 0x13) == 18 && composer.D()) {
            composer.Q();
            currentViewModel = viewModel;
        } else {
            composer.S();
            int flags;
            if ((changed & 1) != 0 && !composer.B()) {
                composer.Q();
                flags = dirty & ~0x70;
                currentViewModel = viewModel;
            } else {
                composer.X(1890788296);
                // Uses the same lookup as IxdeRaScreen, for ReaderViewModel2: a missing store
                // owner throws, and the extras depend on the owner's type.
                c0_2 storeOwner = T1.b_2.a(composer);
                if (storeOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                g_2 factory = android.support.v4.media.session.b_2.o(storeOwner, composer);
                composer.X(1729797275);
                S1.b_2 extras = storeOwner instanceof androidx.lifecycle.j_2 ? ((androidx.lifecycle.j_2) storeOwner).f()
                        : S1.a_2.c;
                V_2 created = H3.f_2.L(ReaderViewModel2.class, storeOwner, factory, extras, composer);
                composer.u();
                composer.u();
                currentViewModel = (ReaderViewModel2) created;
                flags = dirty & ~0x70;
            }
            composer.r();
            W_2 uiState = v3.b_2.B(currentViewModel.uiState, composer);
            composer.W(739491239);
            // One ReaderBridge is created per screen and shared by the web view, every effect and
            // most callbacks. The holders below are likewise created only when their slot is
            // empty.
            Object bridgeSlot = composer.M();
            P empty = l_2.a;
            if (bridgeSlot == empty) {
                bridgeSlot = new ReaderBridge();
                composer.g0(bridgeSlot);
            }
            ReaderBridge bridge = (ReaderBridge) bridgeSlot;
            Object renderedSlot = C_2.b(739492810, composer);
            if (renderedSlot == empty) {
                renderedSlot = Y.d_2.P(Boolean.FALSE);
                composer.g0(renderedSlot);
            }
            W_2 contentRendered = (W_2) renderedSlot;
            Object loadStartedSlot = C_2.b(739494506, composer);
            if (loadStartedSlot == empty) {
                loadStartedSlot = Y.d_2.P(Boolean.FALSE);
                composer.g0(loadStartedSlot);
            }
            W_2 loadStarted = (W_2) loadStartedSlot;
            Object failedSlot = C_2.b(739496458, composer);
            if (failedSlot == empty) {
                failedSlot = Y.d_2.P(Boolean.FALSE);
                composer.g0(failedSlot);
            }
            W_2 rendererFailed = (W_2) failedSlot;
            // Controls start visible with TRUE, while the contents, settings, annotations and
            // search sheets start hidden. editingNote starts as null, and any non-null value opens
            // NoteDialog.
            Object controlsSlot = C_2.b(739498377, composer);
            if (controlsSlot == empty) {
                controlsSlot = Y.d_2.P(Boolean.TRUE);
                composer.g0(controlsSlot);
            }
            W_2 controlsVisible = (W_2) controlsSlot;
            Object contentsSlot = C_2.b(739500170, composer);
            if (contentsSlot == empty) {
                contentsSlot = Y.d_2.P(Boolean.FALSE);
                composer.g0(contentsSlot);
            }
            W_2 contentsVisible = (W_2) contentsSlot;
            Object settingsSlot = C_2.b(739502154, composer);
            if (settingsSlot == empty) {
                settingsSlot = Y.d_2.P(Boolean.FALSE);
                composer.g0(settingsSlot);
            }
            W_2 settingsVisible = (W_2) settingsSlot;
            Object annotationsSlot = C_2.b(739504202, composer);
            if (annotationsSlot == empty) {
                annotationsSlot = Y.d_2.P(Boolean.FALSE);
                composer.g0(annotationsSlot);
            }
            W_2 annotationsVisible = (W_2) annotationsSlot;
            Object searchSlot = C_2.b(739506122, composer);
            if (searchSlot == empty) {
                searchSlot = Y.d_2.P(Boolean.FALSE);
                composer.g0(searchSlot);
            }
            W_2 searchVisible = (W_2) searchSlot;
            Object noteSlot = C_2.b(739507954, composer);
            if (noteSlot == empty) {
                noteSlot = Y.d_2.P(null);
                composer.g0(noteSlot);
            }
            W_2 editingNote = (W_2) noteSlot;
            composer.t();
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            composer.W(739517369);
            Object handlerSlot = composer.M();
            if (handlerSlot == empty) {
                // messageHandler first holds a ValueSelector(20), then is overwritten on every
                // pass with the current ReaderEventHandler. ReaderSetupAction receives the holder
                // rather than onMessage itself, so anything reading the holder later gets the
                // handler from the latest pass.
                handlerSlot = Y.d_2.P(new ValueSelector(20));
                composer.g0(handlerSlot);
            }
            W_2 messageHandler = (W_2) handlerSlot;
            composer.t();
            composer.W(739519790);
            // The event handler is rebuilt when uiState, the view model or the bridge change. It
            // also receives controlsVisible.
            boolean handlerChanged = composer.g(uiState) | composer.i(currentViewModel) | composer.i(bridge);
            Object eventSlot = composer.M();
            if (handlerChanged || eventSlot == empty) {
                eventSlot = new ReaderEventHandler(currentViewModel, bridge, uiState, controlsVisible, 4);
                composer.g0(eventSlot);
            }
            G5.c_2 onMessage = (G5.c_2) eventSlot;
            composer.t();
            messageHandler.setValue(onMessage);
            View view = (View) composer.l(AndroidCompositionLocals_androidKt.f);
            s5.z_2 unit = s5.z_2.a;
            composer.W(739532288);
            boolean viewChanged = composer.i(view);
            Object viewSlot = composer.M();
            if (viewChanged || viewSlot == empty) {
                viewSlot = new ViewEffect(view, 2);
                composer.g0(viewSlot);
            }
            G5.c_2 viewEffect = (G5.c_2) viewSlot;
            composer.t();
            Y.d_2.c(unit, viewEffect, composer);
            composer.W(739536859);
            // The setup action is keyed on the constant unit and rebuilt only when the bridge or
            // the view model change. It also gets the contentRendered holder.
            boolean setupChanged = composer.i(bridge) | composer.i(currentViewModel);
            Object setupSlot = composer.M();
            if (setupChanged || setupSlot == empty) {
                setupSlot = new ReaderSetupAction(bridge, currentViewModel, messageHandler, contentRendered, null);
                composer.g0(setupSlot);
            }
            G5.e_2 setupEffect = (G5.e_2) setupSlot;
            composer.t();
            Y.d_2.g(setupEffect, composer, unit);
            // Annotation sync is keyed on the annotations list and the loaded flag together.
            List annotations = readerState(uiState).annotations;
            Boolean loaded = readerState(uiState).loaded;
            composer.W(739571664);
            boolean annotationsChanged = composer.g(uiState) | composer.i(bridge);
            Object annotationsEffectSlot = composer.M();
            if (annotationsChanged || annotationsEffectSlot == empty) {
                annotationsEffectSlot = new AnnotationSyncEffect(bridge, uiState, null);
                composer.g0(annotationsEffectSlot);
            }
            G5.e_2 annotationsEffect = (G5.e_2) annotationsEffectSlot;
            composer.t();
            Y.d_2.h(annotations, loaded, annotationsEffect, composer);
            // Selection sync keys only on whether a selection exists, not on its contents, so a
            // switch between two non-null selections leaves the key at false.
            Boolean noSelection = readerState(uiState).selection == null;
            composer.W(739578360);
            boolean selectionChanged = composer.g(uiState) | composer.i(bridge);
            Object selectionEffectSlot = composer.M();
            if (selectionChanged || selectionEffectSlot == empty) {
                selectionEffectSlot = new SelectionSyncEffect(bridge, uiState, null);
                composer.g0(selectionEffectSlot);
            }
            G5.e_2 selectionEffect = (G5.e_2) selectionEffectSlot;
            composer.t();
            Y.d_2.g(selectionEffect, composer, noSelection);
            UiMessage message = readerState(uiState).message;
            composer.W(739581591);
            // The toast effect exists only while a message is present and is keyed on that
            // message.
            if (message != null) {
                composer.W(-835614329);
                boolean messageChanged = composer.i(context) | composer.i(message) | composer.i(currentViewModel);
                Object toastSlot = composer.M();
                if (messageChanged || toastSlot == empty) {
                    toastSlot = new MessageToastEffect(context, message, currentViewModel, null);
                    composer.g0(toastSlot);
                }
                G5.e_2 toastEffect = (G5.e_2) toastSlot;
                composer.t();
                Y.d_2.g(toastEffect, composer, message);
            }
            composer.t();
            // Content loading is keyed on rendered, content and failed together. ContentLoadEffect
            // is handed all three holders plus the bridge, context and uiState.
            BookContent content = readerState(uiState).content;
            Boolean rendered = (Boolean) contentRendered.getValue();
            Boolean failed = isFlagSet(rendererFailed);
            composer.W(739590024);
            boolean contentChanged = composer.g(content) | composer.i(bridge) | composer.g(uiState) | composer.i(context);
            Object loadSlot = composer.M();
            if (contentChanged || loadSlot == empty) {
                loadSlot = new ContentLoadEffect(content, contentRendered, loadStarted, rendererFailed, bridge, context, uiState, null);
                composer.g0(loadSlot);
            }
            G5.e_2 loadEffect = (G5.e_2) loadSlot;
            composer.t();
            Y.d_2.i(rendered, content, failed, loadEffect, composer);
            // The background depends on the theme and darkMode. contentColor is u_2.c in dark mode
            // and u_2.b otherwise, and is used for the error and renderer-failure text.
            long background = ReaderColors.background(readerState(uiState).settings.theme, readerState(uiState).settings.darkMode);
            // Only the layout mode "paginated" allows the tap zone guide further down.
            boolean paginated = H5.k_2.a(readerState(uiState).settings.layoutMode, "paginated");
            boolean showControls = (Boolean) controlsVisible.getValue();
            long contentColor;
            if (readerState(uiState).settings.darkMode) {
                int colorIndex = u_2.h;
                contentColor = u_2.c;
            } else {
                int colorIndex = u_2.h;
                contentColor = u_2.b;
            }
            n_2 modifierCompanion = n_2.a;
            q_2 boxModifier = androidx.compose.foundation.a_2.c(androidx.compose.foundation.layout.d_2.d(modifierCompanion), background);
            H0.I_2 boxPolicy = C.r_2.e(k0.b_2.i, false);
            int boxKeyHash = Y.d_2.I(composer);
            g0_2 boxLocals = composer.z();
            q_2 boxMaterialized = k0.a_2.c(composer, boxModifier);
            J0.k_2.a.getClass();
            i boxFactory = J0.j_2.a();
            composer.a0();
            if (composer.C()) {
                composer.m(boxFactory);
            } else {
                composer.j0();
            }
            Y.d_2.Y(J0.j_2.c(), composer, boxPolicy);
            Y.d_2.Y(J0.j_2.e(), composer, boxLocals);
            J0.h_2 setBoxKeyHash = J0.j_2.b();
            if (composer.C() || !H5.k_2.a(composer.M(), boxKeyHash)) {
                android.support.v4.media.c_2.t(boxKeyHash, composer, boxKeyHash, setBoxKeyHash);
            }
            Y.d_2.Y(J0.j_2.d(), composer, boxMaterialized);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            composer.W(-835586444);
            // Once rendererFailed is true the web view is left out entirely. LoadingStateAction
            // with 0 is its failure callback, bound to the view model and rendererFailed.
            if (!isFlagSet(rendererFailed)) {
                q_2 webViewModifier = androidx.compose.foundation.layout.d_2.d(modifierCompanion);
                composer.W(-835581044);
                boolean failureChanged = composer.i(currentViewModel);
                Object failureSlot = composer.M();
                if (failureChanged || failureSlot == empty) {
                    failureSlot = new LoadingStateAction(currentViewModel, rendererFailed, 0);
                    composer.g0(failureSlot);
                }
                G5.a_2 onRendererFailed = (G5.a_2) failureSlot;
                composer.t();
                ReaderWebViews.ReaderWebView(bridge, webViewModifier, onRendererFailed, composer, 48);
            }
            composer.t();
            composer.W(-835574575);
            k0.i center = k0.b_2.m;
            // While controlsVisible is true, a top bar (back, title, search, annotations,
            // contents, settings) and a bottom progress strip are drawn over the content.
            if (showControls) {
                q_2 barBackground = C.c_2.j(androidx.compose.foundation.a_2.c(androidx.compose.foundation.layout.d_2.f(modifierCompanion),
                        K_2.d(3423209994L)));
                float barPadding = 4;
                q_2 barModifier = androidx.compose.foundation.layout.a_2.l(barBackground, barPadding, barPadding);
                h_2 centerVertically = k0.b_2.s;
                w0_2 barPolicy = u0_2.b(k_2.a, centerVertically, composer, 48);
                int barKeyHash = Y.d_2.I(composer);
                g0_2 barLocals = composer.z();
                q_2 barMaterialized = k0.a_2.c(composer, barModifier);
                i barFactory = J0.j_2.a();
                composer.a0();
                if (composer.C()) {
                    composer.m(barFactory);
                } else {
                    composer.j0();
                }
                Y.d_2.Y(J0.j_2.c(), composer, barPolicy);
                Y.d_2.Y(J0.j_2.e(), composer, barLocals);
                J0.h_2 setBarKeyHash = J0.j_2.b();
                if (composer.C() || !H5.k_2.a(composer.M(), barKeyHash)) {
                    android.support.v4.media.c_2.t(barKeyHash, composer, barKeyHash, setBarKeyHash);
                }
                Y.d_2.Y(J0.j_2.d(), composer, barMaterialized);
                // flags & 0xe forwards only the onBack bits to B1_2.g.
                B1_2.g(onBack, null, false, null, ReaderComposables.backIcon, composer, 0x30000 | flags & 0xe, 30);
                String title = readerState(uiState).title;
                // The title falls back to fileName and then to the empty string, so the text call
                // never receives null.
                if (title == null) {
                    title = readerState(uiState).fileName;
                    if (title == null) {
                        title = "";
                    }
                }
                int colorIndex = u_2.h;
                long white = u_2.c;
                if (!(1.0F > 0.0)) {
                    String weightError = android.support.v4.media.c_2.m("invalid weight ", 1.0F, "; must be greater than zero");
                    throw new IllegalArgumentException(weightError.toString());
                }
                G4_2.b(title, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), white, 0L, null,
                        null, 0L, null, 0L, 2, false, 1, 0, null, composer, 384, 3120, 120824);
                composer.W(1818420958);
                Object searchToggleSlot = composer.M();
                if (searchToggleSlot == empty) {
                    // The search, contents and settings toggles only touch local holders and are
                    // created once. The annotations toggle goes through LoadingStateAction with
                    // the view model, so it is rebuilt when the view model changes.
                    searchToggleSlot = new FlagAction(searchVisible, 7);
                    composer.g0(searchToggleSlot);
                }
                G5.a_2 onSearch = (G5.a_2) searchToggleSlot;
                composer.t();
                B1_2.g(onSearch, null, false, null, ReaderComposables.searchIcon, composer, 196614, 30);
                composer.W(1818427789);
                boolean annotationsToggleChanged = composer.i(currentViewModel);
                Object annotationsToggleSlot = composer.M();
                if (annotationsToggleChanged || annotationsToggleSlot == empty) {
                    annotationsToggleSlot = new LoadingStateAction(currentViewModel, annotationsVisible, 1);
                    composer.g0(annotationsToggleSlot);
                }
                G5.a_2 onAnnotations = (G5.a_2) annotationsToggleSlot;
                composer.t();
                B1_2.g(onAnnotations, null, false, null, ReaderComposables.annotationsIcon, composer, 196608, 30);
                composer.W(1818437019);
                Object contentsToggleSlot = composer.M();
                if (contentsToggleSlot == empty) {
                    contentsToggleSlot = new FlagAction(contentsVisible, 8);
                    composer.g0(contentsToggleSlot);
                }
                G5.a_2 onContents = (G5.a_2) contentsToggleSlot;
                composer.t();
                B1_2.g(onContents, null, false, null, ReaderComposables.contentsIcon, composer, 196614, 30);
                composer.W(1818443840);
                Object settingsToggleSlot = composer.M();
                if (settingsToggleSlot == empty) {
                    settingsToggleSlot = new FlagAction(settingsVisible, 9);
                    composer.g0(settingsToggleSlot);
                }
                G5.a_2 onSettings = (G5.a_2) settingsToggleSlot;
                composer.t();
                B1_2.g(onSettings, null, false, null, ReaderComposables.settingsIcon, composer, 196614, 30);
                composer.s();
                q_2 progressModifier = androidx.compose.foundation.layout.a_2.m(C.c_2.i(androidx.compose.foundation.a_2.c(
                        androidx.compose.foundation.layout.d_2.f(boxScope.a(modifierCompanion, k0.b_2.p)), K_2.d(3423209994L))),
                        0.0F, 6, 1);
                H0.I_2 progressPolicy = C.r_2.e(center, false);
                int progressKeyHash = Y.d_2.I(composer);
                g0_2 progressLocals = composer.z();
                q_2 progressMaterialized = k0.a_2.c(composer, progressModifier);
                i progressFactory = J0.j_2.a();
                composer.a0();
                if (composer.C()) {
                    composer.m(progressFactory);
                } else {
                    composer.j0();
                }
                Y.d_2.Y(J0.j_2.c(), composer, progressPolicy);
                Y.d_2.Y(J0.j_2.e(), composer, progressLocals);
                J0.h_2 setProgressKeyHash = J0.j_2.b();
                if (composer.C() || !H5.k_2.a(composer.M(), progressKeyHash)) {
                    android.support.v4.media.c_2.t(progressKeyHash, composer, progressKeyHash, setProgressKeyHash);
                }
                Y.d_2.Y(J0.j_2.d(), composer, progressMaterialized);
                // progressPercent is shown as it is with a percent sign, so 42 becomes "42%".
                String progressText = readerState(uiState).progressPercent + "%";
                long dimmedWhite = u_2.b(0.8F, white);
                G4_2.b(progressText, null, dimmedWhite, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066);
                composer.s();
            }
            composer.t();
            TextSelection selection = readerState(uiState).selection;
            composer.W(-835503960);
            if (selection != null) {
                // A linear search looks for the annotation whose id equals the intValue of
                // annotationId. No match, or a null id, leaves annotation null, and the selection
                // is treated as one without an annotation.
                Number annotationId = selection.annotationId;
                BookAnnotation annotation;
                if (annotationId != null) {
                    int idValue = annotationId.intValue();
                    Iterator iterator = readerState(uiState).annotations.iterator();
                    while (true) {
                        Object candidate;
                        if (iterator.hasNext()) {
                            candidate = iterator.next();
                            if (((BookAnnotation) candidate).id != idValue) {
                                continue;
                            }
                        } else {
                            candidate = null;
                        }
                        annotation = (BookAnnotation) candidate;
                        break;
                    }
                } else {
                    annotation = null;
                }
                int screenWidthDp = ((Configuration) composer.l(AndroidCompositionLocals_androidKt.a)).screenWidthDp;
                int popupWidth;
                // The popup is 340 wide over an existing annotation and 290 otherwise;
                // screenWidthDp is used in the same units.
                if (annotation != null) {
                    popupWidth = 340;
                } else {
                    popupWidth = 290;
                }
                // Centers the popup over the selection and keeps it on screen
                SelectionBounds bounds = selection.bounds;
                double centerX;
                if (bounds != null) {
                    double left = bounds.left;
                    centerX = (bounds.right + left) / 2;
                } else {
                    centerX = screenWidthDp / 2.0;
                }
                // popupWidth / 2 is integer division, which is exact for both widths: 145 and 170.
                double popupX = centerX - popupWidth / 2;
                // On a screen narrower than popupWidth plus 16, maxX drops below 8, and the upper
                // bound passed on is raised to 8 so it never falls below the lower bound. For
                // example, width 400, no annotation and a selection spanning 100 to 200 give
                // centerX 150, popupX 5 and maxX 102.
                int maxX = screenWidthDp - popupWidth - 8;
                double x = v3.b_2.w(popupX, 8.0, maxX < 8 ? 8 : maxX);
                double y;
                // Without bounds the popup sits at 120. With bounds, a top above 150 places it 60
                // higher (top 300 gives 240), and otherwise it goes 36 below the bottom (bottom
                // 120 gives 156).
                if (bounds == null) {
                    y = 120.0;
                } else {
                    double top = bounds.top;
                    y = top > 150.0 ? top - 60 : bounds.bottom + 36;
                }
                // The note comes from the matched annotation. With no match the popup gets a null
                // note and a null onDelete, so only highlight and edit note are wired.
                String note = annotation != null ? annotation.note : null;
                composer.W(1818493722);
                boolean highlightChanged = composer.i(currentViewModel);
                Object highlightSlot = composer.M();
                if (highlightChanged || highlightSlot == empty) {
                    highlightSlot = new ViewModelCallback(currentViewModel, 2);
                    composer.g0(highlightSlot);
                }
                G5.c_2 onHighlight = (G5.c_2) highlightSlot;
                composer.t();
                composer.W(1818495249);
                boolean annotationChanged = composer.g(annotation);
                Object editSlot = composer.M();
                if (annotationChanged || editSlot == empty) {
                    // onEditNote captures the annotation and the editingNote holder and is rebuilt
                    // when the annotation changes.
                    editSlot = new BoundAction(annotation, 18, editingNote);
                    composer.g0(editSlot);
                }
                G5.a_2 onEditNote = (G5.a_2) editSlot;
                composer.t();
                composer.W(-835472367);
                G5.a_2 onDelete;
                if (annotation == null) {
                    onDelete = null;
                } else {
                    composer.W(889073122);
                    boolean deleteChanged = composer.i(currentViewModel) | composer.g(annotation);
                    Object deleteSlot = composer.M();
                    if (deleteChanged || deleteSlot == empty) {
                        deleteSlot = new BoundAction(currentViewModel, 17, annotation);
                        composer.g0(deleteSlot);
                    }
                    onDelete = (G5.a_2) deleteSlot;
                    composer.t();
                }
                composer.t();
                AnnotationSheets.SelectionPopup(note, onHighlight, onEditNote, onDelete,
                        androidx.compose.foundation.layout.a_2.i((float) x, (float) y), composer, 0);
            }
            composer.t();
            composer.W(-835467651);
            // The spinner shows while the state is not loaded or the content has not rendered, but
            // never alongside an error or a failed renderer. For example, loaded with
            // contentRendered false still shows it.
            if ((!readerState(uiState).loaded || !(Boolean) contentRendered.getValue()) && readerState(uiState).error == null
                    && !isFlagSet(rendererFailed)) {
                q_2 spinnerModifier = androidx.compose.foundation.a_2.c(androidx.compose.foundation.layout.d_2.d(modifierCompanion),
                        background);
                H0.I_2 spinnerPolicy = C.r_2.e(center, false);
                int spinnerKeyHash = Y.d_2.I(composer);
                g0_2 spinnerLocals = composer.z();
                q_2 spinnerMaterialized = k0.a_2.c(composer, spinnerModifier);
                J0.k_2.a.getClass();
                i spinnerFactory = J0.j_2.a();
                composer.a0();
                if (composer.C()) {
                    composer.m(spinnerFactory);
                } else {
                    composer.j0();
                }
                Y.d_2.Y(J0.j_2.c(), composer, spinnerPolicy);
                Y.d_2.Y(J0.j_2.e(), composer, spinnerLocals);
                J0.h_2 setSpinnerKeyHash = J0.j_2.b();
                if (composer.C() || !H5.k_2.a(composer.M(), spinnerKeyHash)) {
                    android.support.v4.media.c_2.t(spinnerKeyHash, composer, spinnerKeyHash, setSpinnerKeyHash);
                }
                Y.d_2.Y(J0.j_2.d(), composer, spinnerMaterialized);
                R2_2.a(null, 0L, 0.0F, 0L, 0, composer, 0, 31);
                composer.s();
            }
            composer.t();
            UiMessage error = readerState(uiState).error;
            composer.W(-835459146);
            // A non-null error covers the content with the background colour and an ErrorMessage
            // that returns through onBack.
            if (error != null) {
                q_2 errorModifier = androidx.compose.foundation.a_2.c(androidx.compose.foundation.layout.d_2.d(modifierCompanion),
                        background);
                H0.I_2 errorPolicy = C.r_2.e(center, false);
                int errorKeyHash = Y.d_2.I(composer);
                g0_2 errorLocals = composer.z();
                q_2 errorMaterialized = k0.a_2.c(composer, errorModifier);
                J0.k_2.a.getClass();
                i errorFactory = J0.j_2.a();
                composer.a0();
                if (composer.C()) {
                    composer.m(errorFactory);
                } else {
                    composer.j0();
                }
                Y.d_2.Y(J0.j_2.c(), composer, errorPolicy);
                Y.d_2.Y(J0.j_2.e(), composer, errorLocals);
                J0.h_2 setErrorKeyHash = J0.j_2.b();
                if (composer.C() || !H5.k_2.a(composer.M(), errorKeyHash)) {
                    android.support.v4.media.c_2.t(errorKeyHash, composer, errorKeyHash, setErrorKeyHash);
                }
                Y.d_2.Y(J0.j_2.d(), composer, errorMaterialized);
                // flags << 3 & 0x70 moves the onBack bits from the 0xe slot to 0x70, the slot of
                // the second parameter of ErrorMessage, which is onBack.
                ErrorMessage(J5.a_2.t(error, composer), onBack, contentColor, composer, flags << 3 & 0x70);
                composer.s();
            }
            composer.t();
            composer.W(-835450672);
            // When the renderer has failed, an unavailable notice appears with retry and back
            // buttons, padded by 32 inside a centered column.
            if (isFlagSet(rendererFailed)) {
                q_2 failureModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.c(
                        androidx.compose.foundation.layout.d_2.d(modifierCompanion), background), 32);
                k0.g_2 centerHorizontally = k0.b_2.v;
                A_2 failurePolicy = y_2.a(k_2.e, centerHorizontally, composer, 54);
                int failureKeyHash = Y.d_2.I(composer);
                g0_2 failureLocals = composer.z();
                q_2 failureMaterialized = k0.a_2.c(composer, failureModifier);
                J0.k_2.a.getClass();
                i failureFactory = J0.j_2.a();
                composer.a0();
                if (composer.C()) {
                    composer.m(failureFactory);
                } else {
                    composer.j0();
                }
                Y.d_2.Y(J0.j_2.c(), composer, failurePolicy);
                Y.d_2.Y(J0.j_2.e(), composer, failureLocals);
                J0.h_2 setFailureKeyHash = J0.j_2.b();
                if (composer.C() || !H5.k_2.a(composer.M(), failureKeyHash)) {
                    android.support.v4.media.c_2.t(failureKeyHash, composer, failureKeyHash, setFailureKeyHash);
                }
                Y.d_2.Y(J0.j_2.d(), composer, failureMaterialized);
                G4_2.b(a.a_2.J(R.string.reader_renderer_unavailable, composer), null, contentColor, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131066);
                composer.W(1818533961);
                Object retrySlot = composer.M();
                if (retrySlot == empty) {
                    // The retry action is cached once and holds the contentRendered, loadStarted
                    // and rendererFailed holders.
                    retrySlot = new StatesAction(contentRendered, loadStarted, rendererFailed, 10);
                    composer.g0(retrySlot);
                }
                G5.a_2 onRetry = (G5.a_2) retrySlot;
                composer.t();
                B1_2.b(onRetry, null, false, null, null, null, null, null, ReaderComposables.retryLabel, composer, 805306374, 510);
                B1_2.b(onBack, null, false, null, null, null, null, null, ReaderComposables.backLabel, composer,
                        flags & 0xe | 0x30000000, 510);
                composer.s();
            }
            composer.t();
            composer.W(-835424548);
            // The tap zone guide needs a working renderer, the paginated layout, loaded content
            // and showTapZones. Its dismiss action goes through ViewModelAction with the view
            // model.
            if (!isFlagSet(rendererFailed) && paginated && readerState(uiState).loaded && readerState(uiState).showTapZones) {
                composer.W(-835421087);
                boolean tapZonesChanged = composer.i(currentViewModel);
                Object tapZonesSlot = composer.M();
                if (tapZonesChanged || tapZonesSlot == empty) {
                    tapZonesSlot = new ViewModelAction(13, currentViewModel);
                    composer.g0(tapZonesSlot);
                }
                G5.a_2 onDismissTapZones = (G5.a_2) tapZonesSlot;
                composer.t();
                TapZoneGuide(0, onDismissTapZones, composer);
            }
            composer.t();
            composer.s();
            composer.W(739777892);
            // Sheets and the note dialog are emitted after the box is closed. Each appears only
            // while its holder is true, or non-null for editingNote. Each close action is cached
            // once because it only touches its own holder.
            if ((Boolean) contentsVisible.getValue()) {
                List tableOfContents = readerState(uiState).tableOfContents;
                composer.W(739780648);
                boolean chapterChanged = composer.i(bridge);
                Object chapterSlot = composer.M();
                if (chapterChanged || chapterSlot == empty) {
                    chapterSlot = new BridgeStateCallback(bridge, contentsVisible, 3);
                    composer.g0(chapterSlot);
                }
                G5.c_2 onChapter = (G5.c_2) chapterSlot;
                Object closeContentsSlot = C_2.b(739784478, composer);
                if (closeContentsSlot == empty) {
                    closeContentsSlot = new FlagAction(contentsVisible, 10);
                    composer.g0(closeContentsSlot);
                }
                G5.a_2 onCloseContents = (G5.a_2) closeContentsSlot;
                composer.t();
                MapUtils.ContentsSheet(tableOfContents, onChapter, onCloseContents, composer, 384);
            }
            composer.t();
            String editedNote = (String) editingNote.getValue();
            composer.W(739786492);
            if (editedNote != null) {
                composer.W(-835407998);
                boolean saveChanged = composer.i(currentViewModel);
                Object saveSlot = composer.M();
                if (saveChanged || saveSlot == empty) {
                    saveSlot = new BoundCallback(currentViewModel, 10, editingNote);
                    composer.g0(saveSlot);
                }
                G5.c_2 onSaveNote = (G5.c_2) saveSlot;
                Object cancelSlot = C_2.b(-835404324, composer);
                if (cancelSlot == empty) {
                    cancelSlot = new FlagAction(editingNote, 11);
                    composer.g0(cancelSlot);
                }
                G5.a_2 onCancelNote = (G5.a_2) cancelSlot;
                composer.t();
                AnnotationSheets.NoteDialog(editedNote, onSaveNote, onCancelNote, composer, 384);
            }
            composer.t();
            composer.W(739794710);
            if ((Boolean) searchVisible.getValue()) {
                SearchState search = readerState(uiState).search;
                composer.W(739797571);
                boolean queryChanged = composer.i(currentViewModel) | composer.i(bridge);
                Object querySlot = composer.M();
                if (queryChanged || querySlot == empty) {
                    // Query and clear both use the view model and the bridge and are rebuilt if
                    // either changes. The result callback and the close action use searchVisible.
                    querySlot = new ReaderActions(currentViewModel, bridge, 1);
                    composer.g0(querySlot);
                }
                G5.c_2 onQuery = (G5.c_2) querySlot;
                composer.t();
                composer.W(739801249);
                boolean clearChanged = composer.i(currentViewModel) | composer.i(bridge);
                Object clearSlot = composer.M();
                if (clearChanged || clearSlot == empty) {
                    clearSlot = new BoundAction(currentViewModel, 19, bridge);
                    composer.g0(clearSlot);
                }
                G5.a_2 onClear = (G5.a_2) clearSlot;
                composer.t();
                composer.W(739804841);
                boolean resultChanged = composer.i(bridge);
                Object resultSlot = composer.M();
                if (resultChanged || resultSlot == empty) {
                    resultSlot = new BridgeStateCallback(bridge, searchVisible, 0);
                    composer.g0(resultSlot);
                }
                G5.c_2 onResult = (G5.c_2) resultSlot;
                Object closeSearchSlot = C_2.b(739808705, composer);
                if (closeSearchSlot == empty) {
                    closeSearchSlot = new FlagAction(searchVisible, 4);
                    composer.g0(closeSearchSlot);
                }
                G5.a_2 onCloseSearch = (G5.a_2) closeSearchSlot;
                composer.t();
                ReaderSearch.SearchSheet(search, onQuery, onClear, onResult, onCloseSearch, composer, 24576);
            }
            composer.t();
            composer.W(739810813);
            if ((Boolean) annotationsVisible.getValue()) {
                List annotationList = readerState(uiState).annotations;
                List bookmarks = readerState(uiState).bookmarks;
                composer.W(739819671);
                boolean referenceChanged = composer.i(currentViewModel);
                Object referenceSlot = composer.M();
                if (referenceChanged || referenceSlot == empty) {
                    // ViewModelReference serves as the add-bookmark action. The cached object is
                    // kept as H5.i and cast to G5.a_2 when passed as onAddBookmark.
                    referenceSlot = new ViewModelReference(currentViewModel);
                    composer.g0(referenceSlot);
                }
                H5.i reference = (H5.i) referenceSlot;
                composer.t();
                composer.W(739822931);
                boolean openChanged = composer.i(bridge);
                Object openSlot = composer.M();
                if (openChanged || openSlot == empty) {
                    openSlot = new BridgeStateCallback(bridge, annotationsVisible, 1);
                    composer.g0(openSlot);
                }
                G5.c_2 onOpenAnnotation = (G5.c_2) openSlot;
                composer.t();
                composer.W(739827078);
                boolean removeChanged = composer.i(currentViewModel);
                Object removeSlot = composer.M();
                if (removeChanged || removeSlot == empty) {
                    removeSlot = new ViewModelCallback(currentViewModel, 0);
                    composer.g0(removeSlot);
                }
                G5.c_2 onRemoveAnnotation = (G5.c_2) removeSlot;
                composer.t();
                composer.W(739815379);
                boolean bookmarkChanged = composer.i(bridge);
                Object bookmarkSlot = composer.M();
                if (bookmarkChanged || bookmarkSlot == empty) {
                    bookmarkSlot = new BridgeStateCallback(bridge, annotationsVisible, 2);
                    composer.g0(bookmarkSlot);
                }
                G5.c_2 onOpenBookmark = (G5.c_2) bookmarkSlot;
                composer.t();
                G5.a_2 onAddBookmark = (G5.a_2) reference;
                composer.W(739821220);
                boolean removeBookmarkChanged = composer.i(currentViewModel);
                Object removeBookmarkSlot = composer.M();
                if (removeBookmarkChanged || removeBookmarkSlot == empty) {
                    removeBookmarkSlot = new ViewModelCallback(currentViewModel, 1);
                    composer.g0(removeBookmarkSlot);
                }
                G5.c_2 onRemoveBookmark = (G5.c_2) removeBookmarkSlot;
                Object closeAnnotationsSlot = C_2.b(739828869, composer);
                if (closeAnnotationsSlot == empty) {
                    closeAnnotationsSlot = new FlagAction(annotationsVisible, 5);
                    composer.g0(closeAnnotationsSlot);
                }
                G5.a_2 onCloseAnnotations = (G5.a_2) closeAnnotationsSlot;
                composer.t();
                AnnotationSheets.AnnotationsSheet(annotationList, bookmarks, onOpenAnnotation, onRemoveAnnotation, onOpenBookmark,
                        onAddBookmark, onRemoveBookmark, onCloseAnnotations, composer, 12582912);
            }
            composer.t();
            if ((Boolean) settingsVisible.getValue()) {
                // Settings changes go through ReaderActions with 0, built from the view model and
                // the bridge.
                BookInfo readerSettings = readerState(uiState).settings;
                composer.W(739834141);
                boolean settingsChanged = composer.i(currentViewModel) | composer.i(bridge);
                Object updateSlot = composer.M();
                if (settingsChanged || updateSlot == empty) {
                    updateSlot = new ReaderActions(currentViewModel, bridge, 0);
                    composer.g0(updateSlot);
                }
                G5.c_2 onSettingsChange = (G5.c_2) updateSlot;
                Object closeSettingsSlot = C_2.b(739838627, composer);
                if (closeSettingsSlot == empty) {
                    closeSettingsSlot = new FlagAction(settingsVisible, 6);
                    composer.g0(closeSettingsSlot);
                }
                G5.a_2 onCloseSettings = (G5.a_2) closeSettingsSlot;
                composer.t();
                SettingsSheets.ReaderSettingsSheet(readerSettings, onSettingsChange, onCloseSettings, composer, 384);
            }
        }
        k0_2 restartScope = composer.v();
        if (restartScope != null) {
            // This screen hands ScreenRestart to restartScope.f instead of assigning field d, and
            // it captures currentViewModel.
            restartScope.f(new ScreenRestart(onBack, currentViewModel, changed, 9));
        }
    }

    /**
     * Casts the holder's current value, so each call reads the newest ReaderUiState rather than a
     * copy taken earlier in the pass.
     */
    public static final ReaderUiState readerState(W_2 state) {
        return (ReaderUiState) state.getValue();
    }

    /**
     * Unboxes a Boolean holder. Every holder passed in this file starts as Boolean.FALSE or TRUE.
     */
    public static final boolean isFlagSet(W_2 state) {
        return (Boolean) state.getValue();
    }

    public static final void FilterTabs(int allCount, int readyCount, int pendingCount, int errorCount, String selectedStatus,
            G5.c_2 onSelectStatus, p_2 composer, int changed) {
        composer.Y(-1071428980);
        int dirty = changed | (composer.e(allCount) ? 4 : 2) | (composer.e(readyCount) ? 32 : 16)
                | (composer.e(pendingCount) ? 256 : 128) | (composer.e(errorCount) ? 2048 : 1024)
                | (composer.g(selectedStatus) ? 16384 : 8192) | (composer.i(onSelectStatus) ? 131072 : 65536);
        // The test is the inverse of the other composables: the body runs when the masked bits
        // differ from 74898 or composer.D() is false, and composer.Q() runs otherwise.
        if ((0x12493 & dirty) != 74898 || !composer.D()) {
            // The tabs are fixed in this order: All with a null status, then "ready", "pending"
            // and "error". Each label is formatted with its count. The null status matches the
            // null filter that IxdeRaScreen maps to totalCount.
            Iterable tabs = t5.n_2.C(new StatusTab[]{new StatusTab(null,
                    a.a_2.K(R.string.bookdrop_tab_all, new Object[]{allCount}, composer)),
                    new StatusTab("ready", a.a_2.K(R.string.bookdrop_tab_ready, new Object[]{readyCount}, composer)),
                    new StatusTab("pending", a.a_2.K(R.string.bookdrop_tab_pending, new Object[]{pendingCount}, composer)),
                    new StatusTab("error", a.a_2.K(R.string.bookdrop_tab_error, new Object[]{errorCount}, composer))});
            q_2 fillWidth = androidx.compose.foundation.layout.d_2.e(n_2.a, 1.0F);
            float spacing = 8;
            q_2 rowModifier = androidx.compose.foundation.layout.a_2.l(fillWidth, 12, spacing);
            w0_2 rowPolicy = u0_2.b(k_2.i(spacing), k0.b_2.r, composer, 6);
            int rowKeyHash = composer.P_2;
            g0_2 rowLocals = composer.n();
            q_2 rowMaterialized = k0.a_2.c(composer, rowModifier);
            J0.k_2.a.getClass();
            i nodeFactory = J0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.j0();
            }
            Y.d_2.Y(J0.j_2.f, composer, rowPolicy);
            Y.d_2.Y(J0.j_2.e, composer, rowLocals);
            J0.h_2 setKeyHash = J0.j_2.g;
            if (composer.O || !H5.k_2.a(composer.M(), rowKeyHash)) {
                android.support.v4.media.c_2.t(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            Y.d_2.Y(J0.j_2.d, composer, rowMaterialized);
            composer.W(366055229);
            Iterator iterator = tabs.iterator();
            while (iterator.hasNext()) {
                StatusTab tab = (StatusTab) iterator.next();
                boolean tabSelected = H5.k_2.a(selectedStatus, tab.status);
                composer.W(-237574495);
                // Bits 0x70000 hold the onSelectStatus pair and equal 131072 when the callback
                // changed. In that case every tab rebuilds its BoundAction, while otherwise only a
                // tab that reports a change is rebuilt.
                boolean callbackChanged = (0x70000 & dirty) == 131072;
                boolean tabChanged = callbackChanged | composer.g(tab);
                Object clickSlot = composer.M();
                if (tabChanged || clickSlot == l_2.a) {
                    clickSlot = new BoundAction(onSelectStatus, 12, tab);
                    composer.g0(clickSlot);
                }
                G5.a_2 onTabClick = (G5.a_2) clickSlot;
                composer.q(false);
                // U.c0_2.a gets the tab's selected flag, the click action and a TabLabelContent
                // that holds the tab.
                U.c0_2.a(tabSelected, onTabClick, g0.f_2.b(-637818993, new TabLabelContent(7, tab), composer), null, false, null, null,
                        null, null, composer, 384, 4088);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.Q();
        }
        k0_2 restartScope = composer.v();
        if (restartScope != null) {
            restartScope.d = new FilterTabsRestart(allCount, readyCount, pendingCount, errorCount, selectedStatus, onSelectStatus,
                    changed);
        }
    }

    /**
     * Wraps value in double quotes and replaces line feed, carriage return and the double quote
     * with %0A, %0D and %22; every other character is copied. For example, a"b followed by a
     * newline and c becomes "a%22b%0Ac".
     */
    public static void appendQuotedEncoded(StringBuilder builder, String value) {
        builder.append('"');
        int length = value.length();
        for (int index = 0; index < length; index++) {
            char charAt = value.charAt(index);
            if (charAt == '\n') {
                builder.append("%0A");
            } else if (charAt == '\r') {
                builder.append("%0D");
            } else if (charAt == '"') {
                builder.append("%22");
            } else {
                builder.append(charAt);
            }
        }
        builder.append('"');
    }

    public static void checkStartEndIndex(int startIndex, int endIndex, int size) {
        // The bounds are checked before the ordering. So (2, 5, 4) and (-1, -2, 4) both throw
        // IndexOutOfBoundsException, and only in-range but reversed indices such as (3, 2, 4)
        // throw IllegalArgumentException. Equal indices pass.
        if (startIndex < 0 || endIndex > size) {
            throw new IndexOutOfBoundsException("startIndex: " + startIndex + ", endIndex: " + endIndex + ", size: " + size);
        }
        if (startIndex > endIndex) {
            throw new IllegalArgumentException(B0.a_2.e(startIndex, endIndex, "startIndex: ", " > endIndex: "));
        }
    }

    /**
     * Throws NullPointerException with a fixed message for a null instance and does nothing
     * otherwise.
     */
    public static void checkProvidedNotNull(Object instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }

    public static void checkFromToIndex(int fromIndex, int toIndex, int size) {
        // Follows the same rules as checkStartEndIndex under the from and to names: the range is
        // checked first, and then a reversed pair throws IllegalArgumentException.
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException(B0.a_2.e(fromIndex, toIndex, "fromIndex: ", " > toIndex: "));
        }
    }

    /**
     * Nulls order before any value. The same reference, including two nulls, gives 0 without
     * calling compareTo. Otherwise the result is first.compareTo(second).
     */
    public static int compareValues(Comparable first, Comparable second) {
        if (first == second) {
            return 0;
        }
        if (first == null) {
            return -1;
        }
        if (second == null) {
            return 1;
        }
        return first.compareTo(second);
    }

    /**
     * Only builds a continuation and never runs block. A block that is a y5.a_2 builds its own
     * through p(receiver, completion). Otherwise a completion whose context is w5.j_2.i gets an
     * x5.b_2, and any other context gets an x5.c_2, which also receives that context.
     */
    public static w5.d_2 createUninterceptedContinuation(G5.e_2 block, w5.d_2 receiver, w5.d_2 completion) {
        if (block instanceof y5.a_2) {
            return ((y5.a_2) block).p(receiver, completion);
        }
        w5.i context = completion.e();
        if (context == w5.j_2.i) {
            return new x5.b_2(block, completion, receiver);
        }
        return new x5.c_2(completion, context, block, receiver);
    }

    public static final int getColumnIndexOrThrow(Cursor cursor, String name) {
        int columnIndex = cursor.getColumnIndex(name);
        if (columnIndex < 0) {
            // A name that is missing as written is looked up again in backticks, so "title" is
            // tried first as title and then as `title`.
            columnIndex = cursor.getColumnIndex("`" + name + "`");
            if (columnIndex < 0) {
                columnIndex = -1;
            }
        }
        if (columnIndex >= 0) {
            return columnIndex;
        }
        String availableColumns;
        try {
            // The error message lists the available columns separated by commas. If collecting
            // them fails, the failure is logged and the list reads "unknown", so the
            // IllegalArgumentException below is always thrown.
            String[] columnNames = cursor.getColumnNames();
            StringBuilder builder = new StringBuilder();
            builder.append((CharSequence) "");
            int length = columnNames.length;
            int count = 0;
            for (int index = 0; index < length; index++) {
                String columnName = columnNames[index];
                if (++count > 1) {
                    builder.append((CharSequence) ", ");
                }
                android.support.v4.media.session.b_2.k(builder, columnName, null);
            }
            builder.append((CharSequence) "");
            availableColumns = builder.toString();
        } catch (Exception e) {
            Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e);
            availableColumns = "unknown";
        }
        throw new IllegalArgumentException("column '" + name + "' does not exist. Available columns: " + availableColumns);
    }

    /**
     * Returns null when the component declares no parent. A parent that has no parent of its own
     * gets Intent.makeMainActivity, and any other parent gets a plain intent aimed at its
     * component. NameNotFoundException propagates to the caller.
     */
    public static Intent getParentActivityIntentFor(Context context, ComponentName componentName)
            throws PackageManager.NameNotFoundException {
        String parentActivityName = getParentActivityName(context, componentName);
        if (parentActivityName == null) {
            return null;
        }
        ComponentName parentComponent = new ComponentName(componentName.getPackageName(), parentActivityName);
        if (getParentActivityName(context, parentComponent) == null) {
            return Intent.makeMainActivity(parentComponent);
        }
        return new Intent().setComponent(parentComponent);
    }

    public static Intent getParentActivityIntent(l.i activity) {
        // The activity's own answer wins. The manifest lookup runs only when it returns null.
        Intent parentActivityIntent = activity.getParentActivityIntent();
        if (parentActivityIntent != null) {
            return parentActivityIntent;
        }
        String parentActivityName;
        try {
            parentActivityName = getParentActivityName(activity, activity.getComponentName());
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown name for the activity itself becomes an IllegalArgumentException, while
            // an unknown parent is logged and yields null.
            throw new IllegalArgumentException(e);
        }
        if (parentActivityName == null) {
            return null;
        }
        ComponentName parentComponent = new ComponentName(activity, parentActivityName);
        try {
            if (getParentActivityName(activity, parentComponent) == null) {
                return Intent.makeMainActivity(parentComponent);
            }
            return new Intent().setComponent(parentComponent);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("NavUtils", "getParentActivityIntent: bad parentActivityName '" + parentActivityName + "' in manifest");
            return null;
        }
    }

    public static String getParentActivityName(Context context, ComponentName componentName)
            throws PackageManager.NameNotFoundException {
        ActivityInfo activityInfo = context.getPackageManager()
                .getActivityInfo(componentName, Build.VERSION.SDK_INT >= 29 ? 269222528 : 787072);
        String parentActivityName = activityInfo.parentActivityName;
        if (parentActivityName != null) {
            return parentActivityName;
        }
        // The parentActivityName attribute takes priority. The meta-data key is read only when it
        // is null, and a missing bundle or key yields null.
        BaseBundle metaData = activityInfo.metaData;
        if (metaData == null) {
            return null;
        }
        String string = metaData.getString("android.support.PARENT_ACTIVITY");
        if (string == null) {
            return null;
        }
        // A leading dot marks a name relative to the app package
        if (string.charAt(0) == '.') {
            // For example, a value of ".SettingsActivity" becomes the context package name
            // followed by ".SettingsActivity".
            return context.getPackageName() + string;
        }
        return string;
    }

    public static w5.d_2 interceptContinuation(w5.d_2 continuation) {
        y5.c_2 continuationImpl;
        // Anything that is not a y5.c_2 is returned unchanged, and so is an impl whose field k is
        // already set.
        if (continuation instanceof y5.c_2) {
            continuationImpl = (y5.c_2) continuation;
        } else {
            continuationImpl = null;
        }
        if (continuationImpl != null) {
            continuation = continuationImpl.k;
            if (continuation == null) {
                // The result is stored in k, so the interceptor lookup and wrapping happen once
                // per impl. With an interceptor keyed by w5.e_2.i, the impl is wrapped in an
                // X5.f_2 with that interceptor cast to S5.w_2. Without one, the impl itself is
                // stored and returned.
                w5.f_2 interceptor = (w5.f_2) continuationImpl.e().N(w5.e_2.i);
                w5.d_2 intercepted;
                if (interceptor != null) {
                    S5.w_2 dispatcher = (S5.w_2) interceptor;
                    intercepted = new X5.f_2(dispatcher, continuationImpl);
                } else {
                    intercepted = continuationImpl;
                }
                continuationImpl.k = intercepted;
                return intercepted;
            }
        }
        return continuation;
    }

    public static final boolean hasEqualCornerRadii(q0.e_2 rect) {
        // The two values that q0.a_2.b and q0.a_2.c read from topLeft must be equal, and each
        // other corner must give that same value from both readers. So the result is true only
        // when all eight values match.
        float topLeftX = q0.a_2.b(rect.e);
        long topLeft = rect.e;
        if (topLeftX == q0.a_2.c(topLeft)) {
            float radius = q0.a_2.b(topLeft);
            long topRight = rect.f;
            if (radius == q0.a_2.b(topRight) && q0.a_2.b(topLeft) == q0.a_2.c(topRight)) {
                float radius2 = q0.a_2.b(topLeft);
                long bottomRight = rect.g;
                if (radius2 == q0.a_2.b(bottomRight) && q0.a_2.b(topLeft) == q0.a_2.c(bottomRight)) {
                    float radius3 = q0.a_2.b(topLeft);
                    long bottomLeft = rect.h;
                    if (radius3 == q0.a_2.b(bottomLeft) && q0.a_2.b(topLeft) == q0.a_2.c(bottomLeft)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static StoredLocation parseStoredLocation(String stored) {
        if (P5.q_2.M(stored, "content://", false)) {
            Uri uri = Uri.parse(stored);
            return new ContentLocation(uri);
        }
        if (P5.q_2.M(stored, "file://", false)) {
            Uri uri = Uri.parse(stored);
            if (!H5.k_2.a(uri.getScheme(), "file")) {
                String error = ("Uri lacks 'file' scheme: " + uri).toString();
                throw new IllegalArgumentException(error);
            }
            String path = uri.getPath();
            if (path == null) {
                String error = ("Uri path is null: " + uri).toString();
                throw new IllegalArgumentException(error);
            }
            File file = new File(path);
            return new FileLocation(file);
        }
        File file = new File(stored);
        return new FileLocation(file);
    }

    /**
     * Wraps completion in an x5.d_2 when its context is w5.j_2.i and in an x5.e_2 otherwise, then
     * calls block.i with the receiver and returns that result unchanged.
     */
    public static Object invokeWithContinuation(G5.e_2 block, Object receiver, w5.d_2 completion) {
        w5.i context = completion.e();
        y5.a_2 continuation = context == w5.j_2.i ? new x5.d_2(completion) : new x5.e_2(completion, context);
        return block.i(receiver, continuation);
    }
}
