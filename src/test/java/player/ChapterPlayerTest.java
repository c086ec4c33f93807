package player;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.test.core.app.ApplicationProvider;
import app.sync.OfflineGraph;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The chapter-aware player (held by ServiceFactory's case 40, with case 41's shared settings) over a
 * real ExoPlayer given the queue of book 6: chapters at 0, 0.5 and 1 s over two files.
 */
@RunWith(RobolectricTestRunner.class)
public class ChapterPlayerTest {
    @Test
    public void nextAndPreviousMoveByChapterAcrossFiles() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        OfflineGraph graph = OfflineGraph.signedIn(context);
        ExoPlayer exoPlayer = new ExoPlayer.Builder(context).build();
        try {
            AudiobookQueueBuilder queue = new AudiobookQueueBuilder(graph.pendingSync, graph.downloads,     // 37
                    graph.network.session, graph.audiobooks, graph.network.json, context);
            PlayerData data = OfflineGraph.await(c -> queue.buildPlaybackQueue(6, c));
            exoPlayer.setMediaItems(data.mediaItems);
            PlaybackStateHolder prefs = new PlaybackStateHolder(new CatalogSource(context));               // 41
            ResumeHolder holder = new ResumeHolder();                                                      // 40
            holder.candidate = new ChapterAwarePlayer(exoPlayer, prefs.state);
            ChapterAwarePlayer player = holder.candidate;

            player.seekToNext();
            assertEquals(500, player.currentBookPosition());
            // The third chapter starts where the first file ends: the second file, at its start.
            player.seekToNext();
            assertEquals(1, exoPlayer.getCurrentMediaItemIndex());
            assertEquals(1000, player.currentBookPosition());
            // Within three seconds of a chapter's start, previous goes to the chapter before.
            player.seekToPrevious();
            assertEquals(0, exoPlayer.getCurrentMediaItemIndex());
            assertEquals(500, player.currentBookPosition());
        } finally {
            exoPlayer.release();
            graph.close();
        }
    }
}
