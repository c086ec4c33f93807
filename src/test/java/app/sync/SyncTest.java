/*
 * Tests the offline sync path against a local LibraryServer, through an OfflineGraph built for
 * each test and closed after it. Each test points the session's serverUrl at an unreachable
 * loopback address so edits and reading sessions land in local queues. It then restores the real
 * URL and runs the SyncWorker, either through WorkManager or through runSyncWorker. The first test
 * checks that queued edits show on the book at once and later reach the server. The second checks
 * that a failed run keeps every item for retry, and that a successful run drops the items the
 * server refuses.
 */
package app.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.testing.TestListenableWorkerBuilder;
import app.library.db.PendingSession;
import com.galrovel.core.model.BookAnnotation;
import com.galrovel.core.model.BookDetail;
import com.galrovel.core.model.SourceDistribution;
import com.galrovel.core.sync.SyncWorker;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Offline edits queued by PendingSyncRepository and ReadingSessionTracker, pushed by the SyncWorker, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class SyncTest {
    /**
     * Nothing is expected to listen on port 1, so while this is the server URL every request fails
     * and edits go to the offline queues.
     */
    private static final String OFFLINE = "http://127.0.0.1:1";
    private final Context context = ApplicationProvider.getApplicationContext();
    private OfflineGraph graph;

    @Before
    public void start() throws Exception {
        graph = OfflineGraph.signedIn(context);
    }

    @After
    public void stop() {
        graph.close();
    }

    @Test
    public void editsMadeOfflineAreShownAtOnceAndPushedBySync() throws Exception {
        // Fetched while online; the book's first file id is needed to anchor the annotation, and
        // its untouched rating is compared at the end.
        BookDetail book = OfflineGraph.await(c -> graph.network.api.getBookDetail(2, c));
        String online = graph.network.session.serverUrl;
        graph.network.session.serverUrl = OFFLINE;
        OfflineGraph.await(c -> graph.pendingSync.submitRating(2, 4, c));
        OfflineGraph.await(c -> graph.pendingSync.submitReadStatus(2, "read", c));
        OfflineGraph.await(c -> graph.annotations.enqueueCreate(2, book.files.get(0).id, "epubcfi(/6/2!/4/2)", "marked offline", "yellow", null, null, c));
        // The server has not been reached yet, so the rating 4 and status "read" can only come
        // from the queue laid over the fetched book.
        BookDetail shown = OfflineGraph.await(c -> graph.pendingSync.applyPendingStatus(book, c));
        assertEquals(4.0, shown.userRating, 0);
        assertEquals("read", shown.userStatus.status);

        graph.network.session.serverUrl = online;
        // Runs the scheduled unique sync work with the real URL back in place; SUCCEEDED means
        // every queue was pushed.
        assertEquals(WorkInfo.State.SUCCEEDED, graph.runWork(SyncScheduler.SYNC_WORK).getState());
        BookDetail pushed = OfflineGraph.await(c -> graph.network.api.getBookDetail(2, c));
        assertEquals(4.0, pushed.userRating, 0);
        assertEquals("read", pushed.userStatus.status);
        List<BookAnnotation> annotations = OfflineGraph.await(c -> graph.network.api.getBookAnnotations(2, c));
        assertTrue(annotations.stream().anyMatch(a -> "marked offline".equals(a.text)));
        // After a successful push nothing is left queued to overlay, so the result carries the
        // rating the book had when first fetched.
        BookDetail after = OfflineGraph.await(c -> graph.pendingSync.applyPendingStatus(book, c));
        assertEquals(book.userRating, after.userRating);
    }

    /**
     * Builds SyncWorker by hand through a WorkerFactory that passes in the graph's repositories,
     * then runs it once and returns its Result directly, so a test can see Retry or Success.
     */
    private ListenableWorker.Result runSyncWorker() throws Exception {
        return TestListenableWorkerBuilder.from(context, SyncWorker.class)
                .setWorkerFactory(new androidx.work.WorkerFactory() {
                    @Override
                    public ListenableWorker createWorker(Context appContext, String name, androidx.work.WorkerParameters params) {
                        return new SyncWorker(appContext, params, graph.pendingSync, graph.sessions, graph.annotations, graph.progress, graph.audioProgress);
                    }
                }).build().startWork().get();
    }

    @Test
    public void refusedItemsAreDroppedAndFailedOnesKeptForRetry() throws Exception {
        int fileId = OfflineGraph.<BookDetail>await(c -> graph.network.api.getBookDetail(1, c)).files.get(0).id;
        long end = System.currentTimeMillis();
        // Both sessions last 60 seconds and end now; the refused one names file 999_999, which the
        // server does not know.
        PendingSession refused = new PendingSession("unknown-file", 999_999, "read", end - 60_000, end, 60, 1.0, 5.0);
        PendingSession accepted = new PendingSession("known-file", fileId, "read", end - 60_000, end, 60, 1.0, 5.0);
        // Taken before any push, so the later check can measure exactly what the sync added.
        long before = OfflineGraph.<SourceDistribution>await(c -> graph.network.api.getReadingSourceDistribution(7, c)).totalSeconds;
        for (PendingSession s : List.of(refused, accepted)) {
            OfflineGraph.await(c -> graph.database.pendingSessionDao().insertPendingSession(s, c));
        }

        String online = graph.network.session.serverUrl;
        graph.network.session.serverUrl = OFFLINE;
        OfflineGraph.await(c -> graph.pendingSync.submitRating(999_999, 3, c));
        // With the server unreachable the run returns Retry, and the next assertion shows both
        // sessions are still queued.
        assertTrue(runSyncWorker() instanceof ListenableWorker.Result.Retry);
        assertEquals(2, OfflineGraph.<List<?>>await(c -> graph.database.pendingSessionDao().getPendingSessions(c)).size());

        graph.network.session.serverUrl = online;
        // Back online, the run succeeds even though one session and the rating are refused;
        // refused items are removed rather than retried.
        assertTrue(runSyncWorker() instanceof ListenableWorker.Result.Success);
        assertTrue(OfflineGraph.<List<?>>await(c -> graph.database.pendingSessionDao().getPendingSessions(c)).isEmpty());
        // Only the session of the known file reached the server.
        assertEquals(before + 60, OfflineGraph.<SourceDistribution>await(c -> graph.network.api.getReadingSourceDistribution(7, c)).totalSeconds);
        // The session queue is empty, so a further send reports false.
        assertFalse(OfflineGraph.<Boolean>await(c -> graph.sessions.sendPendingSessions(c)));
        // The rating of an unknown book (404) left the queue too.
        assertFalse(OfflineGraph.<Boolean>await(c -> graph.pendingSync.syncPendingRatings(c)));
    }
}
