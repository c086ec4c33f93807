/*
 * The server's continue-listening books (missing: LibraryRepository lists them after the books in
 * progress, as its recent books): the dashboard's "continue-listening" scroller, read as the home
 * screen reads its scrollers (app/home/HomeRefreshTask).
 */
package dashboard

import app.audiobook.GalroVelApi
import com.galrovel.core.model.BookCard
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject

class ContinueStore(private val api: GalroVelApi, private val json: Json) {
    suspend fun recentBooks(): List<BookCard> {
        val reply = api.getDashboardScroller("continue-listening", 20, null)
        @Suppress("UNCHECKED_CAST")
        val serializer = ListSerializer(BookCard.Companion.serializer() as KSerializer<BookCard>)
        return json.decodeFromJsonElement(serializer, reply.jsonObject.getValue("items"))
    }
}
