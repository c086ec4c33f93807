/*
 * Fetches a book's bookmarks from the API, keeping only those with a cfi.
 */
package app.reader3

import app.audiobook.GalroVelApi

class BookmarkRepository(val api: GalroVelApi) {
    suspend fun loadBookmarks(bookId: Int) = api.getBookBookmarks(bookId).filter { it.cfi != null }
}
