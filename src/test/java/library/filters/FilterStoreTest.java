/*
 * Saves a filter snapshot for library 7 through one FilterStore. It reads the snapshot back
 * through a second store built over the same context and Json. It then checks that library 9,
 * which was never saved, loads empty formats and a default LibrarySort. Each suspend call is
 * wrapped in OfflineGraph.await so the test gets its result directly.
 */
package library.filters;

import static app.sync.OfflineGraph.await;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import androidx.test.core.app.ApplicationProvider;
import app.common.IndexedLambda;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Filter and sort saved per library, through the store as DI case 30 builds it (over the Json of case 4). */
@RunWith(RobolectricTestRunner.class)
public class FilterStoreTest {
    @Test
    @SuppressWarnings("unchecked")
    public void aLibrarysFiltersAndSortAreReadBackForThatLibraryOnly() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // The Json is derived from Json.Default with IndexedLambda(20) as its builder block; the
        // raw Function1 cast is why unchecked warnings are suppressed.
        Json json = JsonKt.Json(Json.Default, (Function1) new IndexedLambda(20));
        FilterStore store = new FilterStore(context, json);
        BookFilters filters = new BookFilters(List.of("reading"), null, List.of("epub", "pdf"), null, List.of(),
                List.of("Fantasy"), List.of(), List.of(), 4, 1990, null);
        await(c -> store.save(7, new FilterSnapshot(filters, new LibrarySort("addedOn", "desc")), c));

        // A fresh store over the same context shows that the snapshot is persisted, not held in
        // the first instance's memory.
        FilterStore reopened = new FilterStore(context, json);
        FilterSnapshot seven = await(c -> reopened.load(7, c));
        assertEquals(List.of("epub", "pdf"), seven.filters.formats);
        assertEquals(List.of("Fantasy"), seven.filters.genres);
        assertEquals(List.of("reading"), seven.filters.readStatus);
        assertEquals((Integer) 4, seven.filters.minRating);
        assertEquals((Integer) 1990, seven.filters.yearFrom);
        assertEquals(new LibrarySort("addedOn", "desc"), seven.sort);

        // Library 9 has nothing saved, so load falls back to empty filter lists and a
        // default-constructed LibrarySort, and it does not return library 7's snapshot.
        FilterSnapshot other = await(c -> reopened.load(9, c));
        assertEquals(List.of(), other.filters.formats);
        assertEquals(new LibrarySort(), other.sort);
    }
}
