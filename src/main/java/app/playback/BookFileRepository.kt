/*
 * Fetches a book's file references from the API and sorts them ascending by order.
 */
package app.playback

import app.audiobook.GalroVelApi
import com.galrovel.core.model.BookFileRef

internal class BookFileRepository(private val api: GalroVelApi) {
    suspend fun getBookFiles(bookId: Int): List<BookFileRef> {
        return api.getAudiobookBookmarks(bookId).sortedBy { it.order }
    }
}
