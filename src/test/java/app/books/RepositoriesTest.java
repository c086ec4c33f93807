/*
 * Tests the data repositories over a signed-in offline graph that each test builds fresh and
 * closes afterwards. Requests follow the session's server URL, so pointing it at a loopback port
 * with no listener cuts the network, and restoring it brings the network back. Reading progress
 * goes through local storage and a sync job run through WorkManager. The other repositories are
 * built directly on the graph's API and JSON.
 */
package app.books;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.WorkInfo;
import app.reader3.BookmarkRepository;
import app.reader3.InitialProgress;
import app.stats.StatsRepository;
import app.sync.DashboardRepository;
import app.sync.OfflineGraph;
import app.sync.ReadingStats;
import app.sync.SyncScheduler;
import com.galrovel.core.model.AppInfo;
import com.galrovel.core.model.BookBookmark;
import com.galrovel.core.model.BookDetail;
import com.galrovel.core.model.CreateBookBookmark;
import com.galrovel.core.model.FileProgress;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The repositories DI builds for the screens and readers (ServiceFactory's case noted), against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class RepositoriesTest {
    /**
     * Nothing listens on loopback port 1, so every request sent there fails to connect.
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
    public void readerProgressIsKeptLocallyAndPushedBySync() throws Exception {
        // The file id is read from the server's book detail instead of being assumed.
        int fileId = OfflineGraph.<BookDetail>await(c -> graph.network.api.getBookDetail(1, c)).files.get(0).id;
        String online = graph.network.session.serverUrl;
        graph.network.session.serverUrl = OFFLINE;
        // Saved while offline; the save completes, and the summary below is read back from local
        // storage.
        OfflineGraph.await(c -> graph.progress.saveProgress(fileId, "epubcfi(/6/4!/4/2)", 42.5, null, c));
        InitialProgress shown = OfflineGraph.await(c -> graph.progress.getProgressSummary(fileId, c));
        assertEquals("epubcfi(/6/4!/4/2)", shown.cfi);
        // The summary turns the percentage into a fraction by dividing by 100: 42.5 becomes 0.425.
        assertEquals(0.425, shown.fraction, 1e-9);

        graph.network.session.serverUrl = online;
        // Back online, runWork drives the sync job to its end and returns its final WorkInfo; the
        // server then holds the progress saved offline.
        assertEquals(WorkInfo.State.SUCCEEDED, graph.runWork(SyncScheduler.SYNC_WORK).getState());
        FileProgress pushed = OfflineGraph.await(c -> graph.network.api.getFileProgress(fileId, c));
        assertEquals("epubcfi(/6/4!/4/2)", pushed.cfi);
        assertEquals(42.5, pushed.percentage, 1e-9);
    }

    @Test
    public void bookmarksAreAddedListedAndDeleted() throws Exception {
        BookmarkRepository bookmarks = new BookmarkRepository(graph.network.api);                         // 45
        // The bookmark is created straight through the API, while loadBookmarks is the repository
        // method under test.
        BookBookmark added = OfflineGraph.await(c -> bookmarks.getApi().createBookBookmark(2, new CreateBookBookmark("epubcfi(/6/2)", "Chapter 1"), c));
        List<BookBookmark> listed = OfflineGraph.await(c -> bookmarks.loadBookmarks(2, c));
        // Only ids are compared, so the list must hold exactly the new bookmark.
        assertEquals(List.of(added.id), listed.stream().map(b -> b.id).toList());
        OfflineGraph.await(c -> bookmarks.getApi().deleteBookBookmark(2, added.id, c));
        assertTrue(OfflineGraph.<List<?>>await(c -> bookmarks.loadBookmarks(2, c)).isEmpty());
    }

    @Test
    public void streakAndGoalComeFromOneBatchCall() throws Exception {
        DashboardRepository dashboard = new DashboardRepository(graph.network.api, graph.network.json);
        // The goal and the streak both come from a single fetch.
        ReadingStats stats = OfflineGraph.await(c -> dashboard.fetchReadingStats(c));
        assertEquals(Integer.valueOf(24), stats.getGoal().goalBooks);
        // The goal's year is compared with the current year in UTC.
        assertEquals(LocalDate.now(ZoneOffset.UTC).getYear(), stats.getGoal().year);
        assertNotNull(stats.getStreak());
    }

    @Test
    public void appInfoShowsTheServerVersionAndKeepsItOffline() throws Exception {
        StatsRepository stats = new StatsRepository(graph.network.api);                                   // 33
        // The info flow holds nothing until the first load.
        assertNull(stats.info.getValue());
        OfflineGraph.await(c -> stats.loadInfo(c));
        graph.network.session.serverUrl = OFFLINE;
        // This second load runs offline and leaves the value from the first load in place, so the
        // version checks below still pass.
        OfflineGraph.await(c -> stats.loadInfo(c));
        AppInfo info = stats.info.getValue();
        assertEquals("2.3.0", info.version);
        assertTrue(info.updateAvailable);
        assertEquals("2.4.1", info.latestVersion);
    }

    @Test
    public void bookDetailComesFromTheServer() throws Exception {
        // Book 6 in the server's data is an audiobook with this title.
        BookRepository books = new BookRepository(graph.network.api, graph.network.json);                 // 26
        BookDetail detail = OfflineGraph.await(c -> books.detail(6, c));
        assertEquals("Quiet Hours", detail.title);
        assertTrue(detail.isAudiobook);
    }
}
