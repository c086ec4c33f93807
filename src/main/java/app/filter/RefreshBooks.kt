package app.filter

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope
import library.filters.BookFilters
import library.filters.FilterSnapshot
import library.filters.LibrarySort
import library.filters.SaveFiltersAction
import library.filters.filterDataStore

/** Persists the current filters + sort for the library. */
class RefreshBooks(
	private val viewModel: FilterViewModel,
	private val libraryId: Int,
	private val filters: BookFilters,
	private val sort: LibrarySort,
) {

	suspend operator fun invoke(scope: CoroutineScope) {
		// Filters and sort are saved together as one snapshot under libraryId.
		val snapshot = FilterSnapshot(filters, sort)
		val store = viewModel.prefsStore
		// DataStore edit applies the whole write atomically, or none of it.
		store.context.filterDataStore.edit(SaveFiltersAction(store, libraryId, snapshot))
	}
}
