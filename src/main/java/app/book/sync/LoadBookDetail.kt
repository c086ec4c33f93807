package app.book.sync

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** Loads the book detail into the UI state, then launches the dependent refreshes in the scope. */
internal suspend fun loadBookDetail(scope: CoroutineScope, store: BookDetailViewModel) {
    val book = store.fetchDetail()
    // A null detail ends loading with the error flag set, and no refresh is launched.
    if (book == null) {
        store.mutableUiState.update { it.copy(loading = false, error = true) }
        return
    }

    // The four refreshes start concurrently, and only after the book is stored.
    store.mutableUiState.update { it.copy(loading = false, book = book) }
    scope.launch { store.refreshRatings() }
    scope.launch { store.refreshReadStatus() }
    scope.launch { store.fetchRelatedBooks() }
    scope.launch { collectFileSizes(book, store) }
}
