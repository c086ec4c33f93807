package app.book.sync

/** Removes the book's download. */
internal suspend fun waitAndRefresh(store: BookDetailViewModel) {
            // Only the deletion runs here; no state is updated afterwards.
            store.downloads.deleteDownload(store.bookId)
    
}
