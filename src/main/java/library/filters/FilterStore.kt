/*
 * The filter and sort saved per library (DataStore "library_filters", key "lib_<libraryId>"),
 * missing from the tree under this name (its Java helpers call it BookRepository, the filter view
 * model PrefsStore); FilterStoreContinuation and SaveFiltersAction are the compiled forms of its
 * two suspend functions, FilterStoreDelegates that of filterDataStore.
 */
package library.filters

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import f6.c_2
import kotlinx.coroutines.flow.first

@Suppress("UNCHECKED_CAST")
val Context.filterDataStore: DataStore<Preferences>
    get() = FilterStoreDelegates.libraryFiltersStore.a(this, FilterStoreDelegates.delegates[0]) as DataStore<Preferences>

class FilterStore(val context: Context, @JvmField val json: c_2) {

    /** The saved snapshot, or the defaults when none is saved or it does not decode. */
    suspend fun load(libraryId: Int): FilterSnapshot {
        val raw = context.filterDataStore.data.first()[stringPreferencesKey("lib_$libraryId")] ?: return FilterSnapshot()
        return runCatching { json.b(raw, FilterSnapshot.Companion.serializer()) as FilterSnapshot }.getOrDefault(FilterSnapshot())
    }

    suspend fun save(libraryId: Int, snapshot: FilterSnapshot) {
        context.filterDataStore.edit { it[stringPreferencesKey("lib_$libraryId")] = json.c(FilterSnapshot.Companion.serializer(), snapshot) }
    }
}
