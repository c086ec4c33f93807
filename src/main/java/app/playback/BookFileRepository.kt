/*
 * Fetches a book's file references from the API and sorts them ascending by order.
 */
package app.playback

import app.sync.GalroVelApi
import com.galrovel.core.model.BookFileRef

internal class BookFileRepository(private val api: GalroVelApi) {
    suspend fun getBookFiles(bookId: Int): List<BookFileRef> {
        return api.listAudiobookBookmarks(bookId).sortedBy { it.order }
    }
}
