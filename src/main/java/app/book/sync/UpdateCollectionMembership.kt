package app.book.sync

import com.galrovel.core.model.CollectionBookIds
import kotlinx.coroutines.flow.update

/**
 * Awaits the remote collection update (result ignored), reloads the book's collections
 * (keeping the current list on failure) and re-fetches synchronously.
 */
internal suspend fun updateCollectionMembership(
    store: BookDetailViewModel,
    inCollection: Boolean,
    collectionId: Int,
) {
            val payload = CollectionBookIds(listOf(store.bookId))
            // True adds and false removes; a failed call is ignored and the list reloads anyway.
            runCatching {
                if (inCollection) store.repository.api.addBookToCollection(collectionId, payload)
                else store.repository.api.removeBookFromCollection(collectionId, payload)
            }
            val items = runCatching { store.repository.api.getBookCollections(store.bookId.toString()) }
            // If the reload fails, this list is kept instead of being emptied.
            val current = store.mutableEditState.value.items

            // The toggling id is cleared even when the change or the reload failed.
            store.mutableEditState.update { it.copy(items = items.getOrDefault(current), togglingId = null) }
            store.loadDetail()
    
}
