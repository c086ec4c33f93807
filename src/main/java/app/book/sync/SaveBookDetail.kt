package app.book.sync

import com.galrovel.core.model.BookDetail

/** Enqueues a download of the book. */
internal suspend fun saveBookDetail(store: BookDetailViewModel, detail: BookDetail, ) {
           
                    // Only the enqueue runs here; no UI state changes afterwards.
                    store.downloads.enqueueDownload(detail)
               
    
}
