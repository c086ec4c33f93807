/*
 * Fetches recommendations for the current book and writes them into the view model's UI state; a
 * failed call stores an empty list.
 */
package app.book.sync

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class ReadStatusRefreshAction(
    private val viewModel: BookDetailViewModel,
) {
    suspend fun CoroutineScope.refresh() {
        val recsResult = runCatching { viewModel.repository.api.getBookRecommendations(viewModel.bookId) }
        viewModel.mutableUiState.update { state -> state.copy(recommendations = recsResult.getOrDefault(emptyList())) }
    }

}
