/*
 * Checks that ReaderSettingsStore persists its data. A new store first reads the default
 * ReaderSettings. After changed settings are saved and the paging hint is marked seen, a second
 * store over the same context and Json reads both back. Each suspending store call runs to
 * completion through await, which supplies the continuation c.
 */
package app.reader3;

import static app.sync.OfflineGraph.await;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import androidx.test.core.app.ApplicationProvider;
import app.common.IndexedLambda;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The ebook reader's settings, as DI case 44 builds their store (over the Json of case 4). */
@RunWith(RobolectricTestRunner.class)
public class ReaderSettingsStoreTest {
    @Test
    @SuppressWarnings("unchecked")
    public void savedSettingsAreReadBackByANewStore() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // IndexedLambda(20) is passed as a raw Function1 for the Json builder, which is why the
        // unchecked warning is suppressed.
        Json json = JsonKt.Json(Json.Default, (Function1) new IndexedLambda(20));
        ReaderSettingsStore store = new ReaderSettingsStore(context, json);
        assertEquals(new ReaderSettings(), await(c -> store.readSettings(c)));

        ReaderSettings larger = ReaderSettings.copy(new ReaderSettings(), 22, 0, null, false, "sepia", "scrolled", 6);
        await(c -> store.saveSettings(larger, c));
        await(c -> store.markPagingHintSeen(c));

        // A second instance shows that the values come back from storage and not from the first
        // store's memory.
        ReaderSettingsStore reopened = new ReaderSettingsStore(context, json);
        assertEquals(larger, await(c -> reopened.readSettings(c)));
        assertEquals(true, await(c -> reopened.pagingHintSeen(c)));
    }
}
