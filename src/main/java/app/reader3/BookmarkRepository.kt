package app.reader3

import app.audiobook.GalroVelApi

class BookmarkRepository(private val api: GalroVelApi) {
    /**
     * Bookmarks without a CFI are dropped.
     */
    suspend fun getNotedBookmarks(bookId: Int) = api.getBookBookmarks(bookId).filter { it.cfi != null }
}
