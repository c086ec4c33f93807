/*
 * Fetches one catalog page and returns only its books, so that each page can run as its own
 * coroutine.
 */
package app.playback

import com.galrovel.core.model.BookCard

internal class BookPageFetcher(
    private val pageNumber: Int,
    private val pageSize: Int,
    private val repository: AudiobookCatalog,
) {

    internal suspend operator fun invoke(): List<BookCard> =
        LoadAllBooksAction.fetchBooksPage(repository, pageNumber, pageSize).items
}
