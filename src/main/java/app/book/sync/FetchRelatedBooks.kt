package app.book.sync

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/** Reloads the book's collections into the edit state; a failed request leaves an empty list. */
internal suspend fun fetchRelatedBooks(scope: CoroutineScope, store: BookDetailViewModel) {
        // A failed request empties the list, unlike the membership update, and still clears
        // loading.
        val ids = runCatching { store.repository.api.getBookCollections(store.bookId.toString()) }
            .getOrDefault(emptyList())
        store.mutableEditState.update { it.copy(loading = false, items = ids) }
    
}

/** The coroutine form the collections sheet launches (its last argument is the continuation). */
class FetchRelatedBooks(private val store: BookDetailViewModel, @Suppress("UNUSED_PARAMETER") c: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fetchRelatedBooks(scope, store)
}
