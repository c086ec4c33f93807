/*
 * The book repository DI builds (ServiceFactory case 26): the API and the JSON configuration, and
 * a book's details from the server, and a dashboard scroller's books (the player's restore reads
 * "continue-listening").
 */
package app.books

import app.audiobook.GalroVelApi
import com.galrovel.core.model.BookCard
import com.galrovel.core.model.BookDetail
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject

class BookRepository(val api: GalroVelApi, val json: Json) {
    suspend fun detail(bookId: Int): BookDetail = api.getBookDetail(bookId)

    @Suppress("UNCHECKED_CAST")
    suspend fun loadChildren(limit: Int, type: String): List<BookCard> = json.decodeFromJsonElement(
        ListSerializer(BookCard.Companion.serializer() as KSerializer<BookCard>),
        api.getDashboardScroller(type, limit, null).jsonObject.getValue("items"))
}
