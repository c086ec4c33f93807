package app.filter

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import library.filters.BookFilters
import library.filters.FilterSnapshot
import library.filters.LibrarySort

/** Persists the current filters + sort for the library. */
class RefreshBooks(
	private val libraryId: Int,
	private val viewModel: FilterViewModel,
	private val filters: BookFilters,
	private val sort: LibrarySort,
	@Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

	override suspend operator fun invoke(scope: CoroutineScope) {
		// Filters and sort are saved together as one snapshot under libraryId.
		val snapshot = FilterSnapshot(filters, sort)
		val store = viewModel.prefsStore
		// DataStore edit applies the whole write atomically, or none of it (FilterStore.save, whose
		// compiled form SaveFiltersAction is).
		store.save(libraryId, snapshot)
	}
}
