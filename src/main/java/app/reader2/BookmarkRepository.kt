/*
 * Fetches a book's bookmarks from the server API and keeps only those that carry a CFI.
 */
package app.reader2

import app.sync.ServerApi
import com.galrovel.core.model.BookBookmark

internal class BookmarkRepository(val api: ServerApi) {
    suspend fun loadBookmarks(bookId: Int): List<BookBookmark> =
        api.listBookBookmarks(bookId).filter { it.cfi != null }
}
