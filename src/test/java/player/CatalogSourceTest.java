/*
 * Checks that playback preferences written through one CatalogSource persist and are read back by
 * a new store over the same context. A fresh store first emits the default AudioSettings. After
 * speed, progress-bar mode and previous-track action are set, the reopened store's first emission
 * carries them, with the speed clamped.
 */
package player;

import static app.sync.OfflineGraph.await;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import androidx.test.core.app.ApplicationProvider;
import app.playback.AudioSettings;
import app.playback.PreviousTrackAction;
import app.playback.ProgressBarMode;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Playback preferences, through the store as DI case 38 builds it. */
@RunWith(RobolectricTestRunner.class)
public class CatalogSourceTest {
    @Test
    public void savedPreferencesAreReadBackByANewStore() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        CatalogSource store = new CatalogSource(context);
        // FlowKt.first takes only the current emission of the settings flow, so the await returns
        // instead of collecting forever.
        assertEquals(new AudioSettings(), await(c -> FlowKt.first(store.getSettings(), c)));

        // 4.0 is above the allowed range, so it reads back as 3.0, while 10 and 30 come through
        // unchanged because these setters leave them alone.
        await(c -> store.setSpeed(4.0f, c));
        await(c -> store.setProgressBarMode(ProgressBarMode.CHAPTER, c));
        await(c -> store.setPreviousTrackAction(PreviousTrackAction.SKIP_BACK, c));

        CatalogSource reopened = new CatalogSource(context);
        // The speed is kept within 0.5x to 3x.
        assertEquals(new AudioSettings(3.0f, 10, 30, ProgressBarMode.CHAPTER, PreviousTrackAction.SKIP_BACK),
                await(c -> FlowKt.first(reopened.getSettings(), c)));
    }
}
