/*
 * The book repository DI builds (ServiceFactory case 26): the API and the JSON configuration, and
 * a book's details from the server.
 */
package app.books

import app.audiobook.GalroVelApi
import com.galrovel.core.model.BookDetail
import kotlinx.serialization.json.Json

class BookRepository(val api: GalroVelApi, val json: Json) {
    suspend fun detail(bookId: Int): BookDetail = api.getBookDetail(bookId)
}
