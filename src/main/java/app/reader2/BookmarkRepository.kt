/*
 * Fetches a book's bookmarks from the server API and keeps only those that carry a CFI.
 */
package app.reader2

import app.audiobook.GalroVelApi
import com.galrovel.core.model.BookBookmark

internal class BookmarkRepository(val api: GalroVelApi) {
    suspend fun loadBookmarks(bookId: Int): List<BookBookmark> =
        api.getBookBookmarks(bookId).filter { it.cfi != null }
}
