package app.book.sync

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Removes the book's download. */
internal suspend fun waitAndRefresh(store: BookDetailViewModel) {
            // Only the deletion runs here; no state is updated afterwards.
            store.downloads.deleteDownload(store.bookId)
    
}

/** The coroutine form the detail's delete action launches (its last argument is the continuation). */
class WaitAndRefresh(private val store: BookDetailViewModel, @Suppress("UNUSED_PARAMETER") c: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = waitAndRefresh(store)
}
