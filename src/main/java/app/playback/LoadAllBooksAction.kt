/*
 * The first page fixes both the page size and the page count. Each batch of later pages is awaited
 * before the next one starts, and the results are appended in page order, so the books keep
 * catalog order before duplicates are removed.
 */
package app.playback

import catalog.PlaybackState
import com.galrovel.core.model.BookCard
import com.galrovel.core.model.BooksPage
import filter.FormatFilter
import filter.ReadStateFilter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.async
import reading.ReadStates

/**
 * Загружает весь каталог страницами, а не только первую.
 * Размер страницы и общее число книг берутся из первого ответа, остальные
 * страницы запрашиваются параллельно волнами по четыре; повторы по id убираются.
 */
internal class LoadAllBooksAction(
    private val scope: CoroutineScope,
    private val repository: AudiobookCatalog,
) {

    internal suspend operator fun invoke(): List<BookCard> {
        // Первый запрос идёт с наибольшим размером страницы.
        var pageSize = 200
        val firstPage = Companion.fetchBooksPage(repository, pageNumber = 0, pageSize = pageSize)
        // Размер страницы из ответа, если он в допустимых пределах; иначе длина
        // первой страницы, если она неполная, а книг всего больше.
        val limit = firstPage.limit.takeIf { it in 1..200 }
        // For example, a response with limit 0 that holds 150 of 450 books sets pageSize to 150,
        // while a response with limit 50 uses 50.
        if (limit != null) {
            pageSize = limit
        } else if (firstPage.items.size in 1 until 200 && firstPage.totalCount > firstPage.items.size) {
            pageSize = firstPage.items.size
        }

        // Ceiling division is done in Long: a totalCount of 450 with pageSize 200 gives
        // (450+199)/200 = 3 pages. A totalCount of zero gives zero pages.
        val totalPages = ((firstPage.totalCount + pageSize.toLong() - 1L) / pageSize).toInt()
        val books = firstPage.items.toMutableList()

        // Не больше четырёх одновременных запросов за волну.
        val parallel = 4
        // The loop starts at page 1 because page 0 is already loaded. With 10 pages the batches
        // are 1–4, 5–8 and 9; with one page the loop does not run.
        for (start in 1 until totalPages step parallel) {
            val end = minOf(start + parallel, totalPages)
            val waves = (start until end).map { page ->
                scope.async { BookPageFetcher(page, pageSize, repository)() }
            }
            // awaitAll keeps the order of the list and throws if any page fails, so one failed
            // page aborts the whole load.
            books += waves.awaitAll().flatten()
        }

        // distinctBy keeps the first occurrence of each id, so books from earlier pages win.
        return books.distinctBy { it.id }
    }

    /**
     * Every page is requested with the same ReadStateFilter, a default FormatFilter and null as
     * the last argument, so only the page number and page size vary between calls.
     */
    companion object {
        /** Запрашивает одну страницу каталога. */
        internal suspend fun fetchBooksPage(
            repository: AudiobookCatalog,
            pageNumber: Int,
            pageSize: Int,
        ): BooksPage =
            repository.api.queryBooks(
                PlaybackState.buildQuery(
                    ReadStateFilter(2043, ReadStates.all.toList()),
                    FormatFilter(),
                    pageNumber,
                    pageSize,
                    null,
                ),
            )
    }
}
