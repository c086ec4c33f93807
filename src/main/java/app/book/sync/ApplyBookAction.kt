package app.book.sync

import kotlinx.coroutines.flow.update

/** Awaits the remote rating update (result ignored) and re-fetches synchronously. */
internal suspend fun applyBookAction(store: BookDetailViewModel, bookId: Int?, ) {
            
                    // A failed submit is swallowed; the detail still reloads and the flag clears.
                    runCatching { store.repository.submitRating(store.bookId, bookId) }
                    store.loadDetail()
                    store.mutableUiState.update { it.copy(ratingUpdating = false) }
               
    
}
