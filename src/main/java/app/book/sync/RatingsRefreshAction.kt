/*
 * Fetches the books by the current book's author and writes them into the view model's UI state; a
 * failed call stores an empty list.
 */
package app.book.sync

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class RatingsRefreshAction(
    private val viewModel: BookDetailViewModel,
) {
    suspend fun CoroutineScope.refresh() {
        val booksResult = runCatching { viewModel.repository.api.getBookAuthorBooks(viewModel.bookId) }
        viewModel.mutableUiState.update { state -> state.copy(authorBooks = booksResult.getOrDefault(emptyList())) }
    }

}
