/*
 * The server's continue-listening books (missing: LibraryRepository lists them after the books in
 * progress, as its recent books): the dashboard's "continue-listening" scroller, read through the
 * book repository's scroller fetch (the player's restore reads the same list there).
 */
package dashboard

import app.books.BookRepository
import com.galrovel.core.model.BookCard

class ContinueStore(private val books: BookRepository) {
    suspend fun recentBooks(): List<BookCard> = books.loadChildren(20, "continue-listening")
}
