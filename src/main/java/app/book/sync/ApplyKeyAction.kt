package app.book.sync

import kotlinx.coroutines.flow.update

/** Awaits the remote read-status update (result ignored) and re-fetches synchronously. */
internal suspend fun applyKeyAction(store: BookDetailViewModel, key: String, ) {
           
                    // A failed submit is swallowed; the detail still reloads and the flag clears.
                    runCatching { store.repository.submitReadStatus(store.bookId, key) }
                    store.loadDetail()
                    store.mutableUiState.update { it.copy(statusUpdating = false) }
               
    
}
