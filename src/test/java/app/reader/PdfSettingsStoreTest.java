/*
 * Saves the PDF viewer settings through one SettingsStore and reads them back through a second
 * store over the same context and Json, showing that they persist beyond the store instance and
 * which defaults apply first.
 */
package app.reader;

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

/** The PDF reader's settings, as DI case 35 builds their store (over the Json of case 4). */
@RunWith(RobolectricTestRunner.class)
public class PdfSettingsStoreTest {
    @Test
    @SuppressWarnings("unchecked")
    public void savedSettingsAreReadBackByANewStore() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // IndexedLambda(20) is passed raw as the Json builder block on top of Json.Default.
        Json json = JsonKt.Json(Json.Default, (Function1) new IndexedLambda(20));
        SettingsStore store = new SettingsStore(context, json);
        // Before anything is saved, the loaded settings use the fit-width zoom.
        ViewerSettings initial = await(c -> store.loadSettings(c));
        assertEquals(ZoomMode.FIT_WIDTH, initial.zoomMode);

        // The constructor's arguments map, in order, to scrollMode, spread, zoomMode, customScale
        // and rotation, as the reads below check.
        await(c -> store.saveSettings(new ViewerSettings(LayoutMode.PAGINATED, PageParity.ODD, ZoomMode.CUSTOM, 1.75, 90), c));

        ViewerSettings read = await(c -> new SettingsStore(context, json).loadSettings(c));
        assertEquals(LayoutMode.PAGINATED, read.scrollMode);
        assertEquals(PageParity.ODD, read.spread);
        assertEquals(ZoomMode.CUSTOM, read.zoomMode);
        // A delta of 0 requires the scale to come back exactly.
        assertEquals(1.75, read.customScale, 0);
        assertEquals(90, read.rotation);
    }
}
