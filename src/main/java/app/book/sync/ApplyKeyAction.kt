package app.book.sync

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/** Awaits the remote read-status update (result ignored) and re-fetches synchronously. */
internal suspend fun applyKeyAction(store: BookDetailViewModel, key: String, ) {
           
                    // A failed submit is swallowed; the detail still reloads and the flag clears.
                    runCatching { store.repository.submitReadStatus(store.bookId, key) }
                    store.loadDetail()
                    store.mutableUiState.update { it.copy(statusUpdating = false) }
               
    
}

/** The coroutine form the detail's status sheet launches (its last argument is the continuation). */
class ApplyKeyAction(private val store: BookDetailViewModel, private val key: String, @Suppress("UNUSED_PARAMETER") c: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = applyKeyAction(store, key)
}
