/*
 * Tests the audiobook data layer below the player against a signed-in OfflineGraph: the asset
 * manifest and its cache, bookmarks loaded as chapters, the playback queue, and listening progress
 * saved and resumed online and offline. Setup records the ids of book 6's files in the order its
 * detail lists them, and later asserts use them as file 0 and file 1. Teardown closes the graph.
 * Going offline means pointing the session's serverUrl at an address with nothing listening, and
 * restoring the saved URL brings the session back online.
 */
package player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import androidx.media3.common.MediaItem;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.WorkInfo;
import app.audiobook.AssetSource;
import app.audiobook.Assets;
import app.audiobook.MissingAudiobook;
import app.books.BookRepository;
import app.sync.OfflineGraph;
import app.sync.SyncScheduler;
import com.galrovel.core.model.AudioProgress;
import com.galrovel.core.model.AudiobookBookmark;
import com.galrovel.core.model.BookDetail;
import com.galrovel.core.model.CreateAudiobookBookmark;
import com.galrovel.core.model.SaveAudioProgress;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The audiobook data below the player (ServiceFactory's case noted), against the replacement server; book 6 is the example audiobook. */
@RunWith(RobolectricTestRunner.class)
public class AudiobookDataTest {
    /**
     * Nothing listens on port 1 of the loopback address, so every request fails to connect; the
     * tests treat that as being offline.
     */
    private static final String OFFLINE = "http://127.0.0.1:1";
    private final Context context = ApplicationProvider.getApplicationContext();
    private OfflineGraph graph;
    private List<Integer> fileIds;

    @Before
    public void start() throws Exception {
        graph = OfflineGraph.signedIn(context);
        // Only the file ids are kept, in detail order, so index 0 and index 1 always name the same
        // two files in every test.
        fileIds = OfflineGraph.<BookDetail>await(c -> graph.network.api.getBookDetail(6, c)).files.stream().map(f -> f.id).toList();
    }

    @After
    public void stop() {
        graph.close();
    }

    @Test
    public void manifestMapsFilesToAssetsAndChaptersLoad() throws Exception {
        Assets assets = (Assets) OfflineGraph.<AssetSource>await(c -> graph.audiobooks.fetchAudiobook(6, false, c));
        // The manifest maps each file id to an asset id that is that id's decimal string; for
        // example, a file with id 12 maps to "12".
        assertEquals(Map.of(fileIds.get(0), String.valueOf(fileIds.get(0)), fileIds.get(1), String.valueOf(fileIds.get(1))), assets.assetIds);
        // A second fetch returns the very same instance, so the result is cached per book.
        assertSame(assets, OfflineGraph.<AssetSource>await(c -> graph.audiobooks.fetchAudiobook(6, false, c)));
        // A book without audio has no manifest (404): that answer is cached too.
        assertSame(MissingAudiobook.INSTANCE, OfflineGraph.<AssetSource>await(c -> graph.audiobooks.fetchAudiobook(1, false, c)));

        ChapterRepository chapters = new ChapterRepository(graph.network.api);                  // 43
        // Night at 900 ms is created before Evening at 100 ms. The loaded list still starts with
        // Evening, so loadChapters does not keep creation order.
        OfflineGraph.await(c -> graph.network.api.createAudiobookBookmark(6, new CreateAudiobookBookmark("b", 900L, "Night"), c));
        OfflineGraph.await(c -> graph.network.api.createAudiobookBookmark(6, new CreateAudiobookBookmark("a", 100L, "Evening"), c));
        List<AudiobookBookmark> loaded = OfflineGraph.await(c -> chapters.loadChapters(6, c));
        assertEquals(List.of("Evening", "Night"), loaded.stream().map(b -> b.title).toList());
    }

    @Test
    public void queueStreamsEachFileFromItsManifestAsset() throws Exception {
        AudiobookQueueBuilder queue = new AudiobookQueueBuilder(graph.pendingSync, graph.downloads,             // 37
                graph.network.session, graph.audiobooks, graph.network.json, context);
        PlayerData data = OfflineGraph.await(c -> queue.buildPlaybackQueue(6, c));
        List<MediaItem> items = data.mediaItems;
        // The second item streams from the asset content URL, built from serverUrl, the book id
        // and the file's asset id, which equals its file id.
        assertEquals(graph.network.session.serverUrl + "/api/v1/audiobooks/6/assets/" + fileIds.get(1) + "/content",
                items.get(1).localConfiguration.uri.toString());
        // The chapter titles travel as one string array in the first item's metadata extras, in
        // book order.
        assertEquals(List.of("Evening", "Lamplight", "Night"),
                List.of(items.get(0).mediaMetadata.extras.getStringArray("com.galrovel.chapter_titles")));
    }

    @Test
    public void progressSavedOfflineIsKeptLocallyAndPushedBySync() throws Exception {
        String online = graph.network.session.serverUrl;
        // From here on no request can reach the server.
        graph.network.session.serverUrl = OFFLINE;
        // The arguments are book 6, the second file, 0.25 s and 75 %. The save must still succeed
        // offline and keep these values locally, as the next load shows.
        OfflineGraph.await(c -> graph.audioProgress.saveProgress(6, fileIds.get(1), 0.25, 75.0, c));
        ResumePoint stored = OfflineGraph.await(c -> graph.audioProgress.loadProgress(6, c));
        assertEquals(fileIds.get(1).intValue(), stored.progress.currentFileId);
        assertEquals(0.25, stored.progress.positionSeconds, 1e-9);

        graph.network.session.serverUrl = online;
        // The sync job succeeds, and the server then reports 0.25 s and 75 %, so the offline save
        // was queued and pushed once the server was back.
        assertEquals(WorkInfo.State.SUCCEEDED, graph.runWork(SyncScheduler.SYNC_WORK).getState());
        AudioProgress pushed = OfflineGraph.await(c -> graph.network.api.getAudioProgress(6, c));
        assertEquals(0.25, pushed.positionSeconds, 1e-9);
        assertEquals(75.0, pushed.percentage, 1e-9);
    }

    @Test
    public void resumePointIsTheServersProgressElseTheStoredOne() throws Exception {
        ResumeLoader loader = new ResumeLoader(graph.audioProgress, new BookRepository(graph.network.api, graph.network.json)); // 42
        // Local progress (file 0, 0.5 s) and server progress (file 1, 0.75 s) differ, so each
        // assert shows which source the resume point came from.
        OfflineGraph.await(c -> graph.audioProgress.saveProgress(6, fileIds.get(0), 0.5, 25.0, c));
        OfflineGraph.await(c -> graph.network.api.saveAudioProgress(6, new SaveAudioProgress(fileIds.get(1), 0.75, 87.5), c));
        ResumePoint fromServer = OfflineGraph.await(c -> loader.loadResumeAfterDelay(6, c));
        assertEquals(0.75, fromServer.progress.positionSeconds, 1e-9);

        // When the server is unreachable, the loader falls back to the stored 0.5 s.
        graph.network.session.serverUrl = OFFLINE;
        ResumePoint fromStore = OfflineGraph.await(c -> loader.loadResumeAfterDelay(6, c));
        assertEquals(0.5, fromStore.progress.positionSeconds, 1e-9);
    }
}
