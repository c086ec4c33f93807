/*
 * Builds the app's offline-data objects by hand for tests. These are a NetworkGraph for the
 * session and a Room database named after the session's owner hash. They also include the sync
 * objects sharing one SyncScheduler, plus the download and audio progress stores. A WorkManager
 * test set-up has a worker factory that builds DownloadWorker and SyncWorker from these same
 * objects, so workers and tests see the same database and session. signedIn starts the server,
 * builds the graph against its URL and logs in. runWork releases enqueued unique work and polls
 * until it ends or is retried, and close shuts the database and the server.
 */
package app.sync;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import androidx.annotation.NonNull;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.work.Configuration;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.TestDriver;
import androidx.work.testing.WorkManagerTestInitHelper;
import app.auth.NetworkGraph;
import app.book.sync.PendingSyncRepository;
import app.audiobook.AudiobookRepository;
import app.download.DownloadRepository;
import app.reader3.AnnotationSyncer;
import app.reader3.ReaderProgressSync;
import app.library.db.Migrations;
import app.storage.AppSettings;
import app.storage.TreeUriStore;
import com.galrovel.core.db.GalroVelDatabase;
import com.galrovel.core.sync.SyncWorker;
import com.galrovel.feature.downloads.DownloadWorker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import java.nio.file.Path;
import player.AudioProgressStore;
import stubs.server.LibraryServer;

/**
 * The offline-data objects and workers built and joined as the DI's ServiceFactory builds them
 * (the case of each is noted) over the network layer, with WorkManager's test set-up and a worker
 * factory that creates the workers by class name as IndexedFactory 0 and 1 do.
 */
public final class OfflineGraph {
    public final Context context;
    public final NetworkGraph network;
    public final GalroVelDatabase database;
    public final SyncScheduler scheduler;
    public final PendingSyncRepository pendingSync;
    public final ReadingSessionTracker sessions;
    public final AnnotationSyncer annotations;
    public final ReaderProgressSync progress;
    public final TreeUriStore treeUriStore;
    public final AppSettings appSettings;
    public final DownloadRepository downloads;
    public final AudiobookRepository audiobooks;
    public final AudioProgressStore audioProgress;

    public OfflineGraph(Context context, String serverUrl) throws Exception {
        this.context = context;
        network = new NetworkGraph(context);
        network.session.setServerUrl(serverUrl);
        // Computed after the server URL is set and then made the active owner. The hash also names
        // the database file, so different owners get different files. An empty hash uses
        // galrovel.db.
        String ownerHash = network.session.ownerHash();                                      // 1
        network.session.activeOwnerHash = ownerHash;
        RoomDatabase.Builder<GalroVelDatabase> builder = Room.databaseBuilder(context, GalroVelDatabase.class,
                ownerHash.isEmpty() ? "galrovel.db" : "galrovel-" + ownerHash + ".db");
        // Paths from versions 5 and 6 are kept. For any other older version,
        // fallbackToDestructiveMigration drops and rebuilds the schema instead of failing.
        builder.addMigrations(Migrations.migration6To7, Migrations.migration5To6);
        builder.fallbackToDestructiveMigration();
        database = builder.build();
        // A single scheduler is passed to all five sync objects below.
        scheduler = new SyncScheduler(context);                                              // 19
        pendingSync = new PendingSyncRepository(network.api, database.pendingRatingsDao(),   // 21
                database.pendingReadStatusDao(), scheduler);
        sessions = new ReadingSessionTracker(database.pendingSessionDao(), network.api, scheduler); // 22
        annotations = new AnnotationSyncer(network.api, database.pendingAnnotationDao(),      // 23
                database.annotationCacheDao(), network.json, scheduler);
        progress = new ReaderProgressSync(database.readerProgressDao(), network.api, scheduler);  // 18
        // Built before audioProgress because it is one of audioProgress's constructor arguments.
        audiobooks = new AudiobookRepository(network.api);                                   // 15
        audioProgress = new AudioProgressStore(database.audioProgressDao(), network.api,     // 20
                audiobooks, network.json, scheduler);
        treeUriStore = new TreeUriStore(context);                                            // 16
        appSettings = new AppSettings(context);                                              // 28
        downloads = new DownloadRepository(context, database.downloadDao(), network.json,    // 27
                appSettings, treeUriStore, network.session);
        // Matches workers by fully qualified class name and builds them over this graph's own
        // objects. For any other name it returns null, and WorkManager then falls back to its
        // default factory.
        WorkerFactory workers = new WorkerFactory() {
            @Override
            public ListenableWorker createWorker(@NonNull Context appContext, @NonNull String name, @NonNull WorkerParameters params) {
                if (name.equals(DownloadWorker.class.getName())) {
                    return new DownloadWorker(appContext, params, network.api, database.downloadDao(), network.json,
                            network.session, treeUriStore);
                }
                if (name.equals(SyncWorker.class.getName())) {
                    return new SyncWorker(appContext, params, pendingSync, sessions, annotations, progress, audioProgress);
                }
                return null;
            }
        };
        // SynchronousExecutor runs work on the thread that triggers it. Work enqueued through this
        // context then runs under the TestDriver's control.
        WorkManagerTestInitHelper.initializeTestWorkManager(context,
                new Configuration.Builder().setWorkerFactory(workers).setExecutor(new SynchronousExecutor()).build());
    }

    /**
     * Set only by signedIn. It stays null when the constructor is called directly, which close
     * checks.
     */
    private LibraryServer server;

    /** Starts the replacement server on its example data, builds the graph against it and signs in; close() stops the server. */
    public static OfflineGraph signedIn(Context context) throws Exception {
        // Port 0 lets the server take any free port. The data path is resolved from the working
        // directory.
        LibraryServer server = LibraryServer.start(0, Path.of("../../stubs/server/data"));
        OfflineGraph graph = new OfflineGraph(context, server.baseUrl());
        graph.server = server;
        graph.signIn();
        return graph;
    }

    public void signIn() throws InterruptedException {
        await(c -> network.authRepository.login("admin", "admin-secret", c));
    }

    public static <T> T await(Function1<Continuation<? super T>, Object> call) throws InterruptedException {
        // runBlocking lets a suspend call be awaited from plain test code. call receives the
        // Continuation in its last parameter.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> call.invoke(cont));
    }

    /** Lets the one-off work of that unique name run (network up, no delay) and waits for its outcome. */
    public WorkInfo runWork(String uniqueName) throws Exception {
        WorkManager workManager = WorkManager.getInstance(context);
        // get(0) throws if nothing is enqueued under that name, so the work must be enqueued
        // before this call.
        WorkInfo info = workManager.getWorkInfosForUniqueWork(uniqueName).get().get(0);
        TestDriver driver = WorkManagerTestInitHelper.getTestDriver(context);
        driver.setAllConstraintsMet(info.getId());
        driver.setInitialDelayMet(info.getId());
        // Polls every 20 ms for up to 20 s, idling the main looper each time so callbacks posted
        // there run.
        for (long end = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            info = workManager.getWorkInfoById(info.getId()).get();
            // Also returns when the work has run and is ENQUEUED again, meaning a retry is
            // pending, instead of waiting out its backoff.
            if (info.getState().isFinished() || info.getRunAttemptCount() > 0 && info.getState() == WorkInfo.State.ENQUEUED) {
                return info;
            }
        }
        // Reached only when neither state came within 20 s. The last WorkInfo read is included in
        // the message.
        throw new AssertionError("work " + uniqueName + " did not finish: " + info);
    }

    public void close() {
        database.close();
        if (server != null) server.stop();
    }
}
