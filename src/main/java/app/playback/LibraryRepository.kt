/*
 * Builds the playback browse list and single-book entries from reading progress, completed
 * downloads, recently shown books and search results. Progress at 99.5 percent or more counts as
 * finished, and anything below that counts as in progress. loadLibrary takes one snapshot of the
 * downloads flow, fetches recent books under a four-second limit, then merges everything into one
 * list with no duplicate ids and at most 80 entries. Every entry id has the form "book/" plus the
 * book id, which is what lets the lists be matched and merged.
 */
package app.playback

import com.galrovel.core.model.BookCard
import com.galrovel.core.model.BookQuery
import com.galrovel.core.model.Pagination
import dashboard.ContinueStore
import app.books.BookRepository
import app.download.DownloadRepository
import app.reader2.isCompleteState
import formats.AudioFormats
import app.audiobook.GalroVelApi
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import player.AudioProgressStore
import player.BrowseEntry
import player.PlaybackItems
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout

class LibraryRepository(
    private val api: GalroVelApi,
    private val browse: ContinueStore,
    private val books: BookRepository,
    private val downloads: DownloadRepository,
    private val progress: AudioProgressStore,
) {

    suspend fun loadLibrary(labels: LibraryLabels): List<BrowseEntry> {
        val continueList = progress.all()
        // first() reads only the current downloads snapshot. Only completed entries with a ready
        // local path are kept, and if a book id repeats, the last entry wins.
        val downloadedBooks = downloads.downloadsFlow.first()
            .filter { it.isAudiobook && it.status.isCompleteState() }
            .associateBy { it.bookId }

        // Continue entries exist only for unfinished books that are also downloaded. For example,
        // a book at 40 percent with no finished download is dropped here.
        val continueItems = continueList
            .filter { it.percentage < 99.5 }
            .sortedWith(SortComparator(2))
            .mapNotNull { item -> downloadedBooks[item.bookId]?.let { PlaybackItems.toDownloadItem(it, labels) } }

        // Recent books are optional: a timeout or failure leaves the list empty.
        val recentBooks: List<BookCard> = try {
            withTimeout(4000L) { browse.recentBooks() }
        } catch (e: TimeoutCancellationException) {
            // This catch must come before the CancellationException one, because a timeout is a
            // subclass of it and would otherwise be rethrown.
            emptyList()
        } catch (e: CancellationException) {
            // Any other cancellation is rethrown, so cancelling the caller still stops this work.
            throw e
        } catch (
            @Suppress("TooGenericExceptionCaught") e: Exception,
        ) {
            emptyList()
        }

        // A book at 99.7 percent lands in this set and is hidden from the recent list.
        val finishedIds = continueList
            .filter { it.percentage >= 99.5 }
            .map { it.bookId }
            .toSet()
        val recentItems = recentBooks
            .filter { it.id !in finishedIds }
            .mapNotNull { audioItemOf(it, labels) }
        // If both lists hold the same id, associateBy keeps the continue entry, because that list
        // comes last.
        val itemsById = (recentItems + continueItems).associateBy { it.mediaId }
        // In-progress books with no matching recent or downloaded entry are dropped.
        val inProgressItems = continueList
            .filter { it.percentage < 99.5 }
            .sortedWith(SortComparator(4))
            .mapNotNull { itemsById["book/" + it.bookId] }

        // distinctBy keeps the first copy of each id, so the in-progress order wins over the later
        // lists.
        return (inProgressItems + recentItems + continueItems)
            .distinctBy { it.mediaId }
            .take(80)
    }

    /**
     * A completed download is returned without any network call. Otherwise the detail fetch may
     * time out, and that exception reaches the caller.
     */
    suspend fun loadBookItem(bookId: Int, labels: LibraryLabels): BrowseEntry? {
        val downloaded = downloads.downloadsFlow.first()
        PlaybackItems.buildDownloadItems(downloaded, labels)
            .firstOrNull { it.mediaId == "book/$bookId" }
            ?.let { return it }

        val book = withTimeout(4000L) { books.detail(bookId) }
        if (!book.isAudiobook) return null

        val narrators = (book.audioMetadata?.narrators ?: emptyList<Any>()) as List<com.galrovel.core.model.NarratorRef>
        // Narrators are preferred, authors are the fallback, and a blank result becomes a null
        // subtitle.
        val subtitle = if (narrators.isNotEmpty()) {
            narrators.joinToString(", ") { it.name }
        } else {
            book.authors.joinToString(", ") { it.name }
        }
        return BrowseEntry(
            "book/" + book.id,
            book.title ?: labels.audiobook,
            subtitle.ifBlank { null },
            null,
            true,
            null,
        )
    }

    /**
     * The timeout propagates to the caller. Books without an audio file are dropped, so a page can
     * hold fewer entries than the response.
     */
    suspend fun searchBooks(query: String, labels: LibraryLabels): Page {
        val response = withTimeout(4000L) {
            api.queryBooks(BookQuery(emptyList<Any>(), Pagination(0, 40), buildJsonObject {
                put("type", "rule"); put("field", "isAudiobook"); put("operator", "equals"); put("value", true)
            } as f6.y_2?, query))
        }
        val items = (response.items as List<BookCard>).mapNotNull { audioItemOf(it, labels) }
        return Page(response.total, ArrayList(items))
    }

    companion object {
        fun audioItemOf(
            book: BookCard,
            labels: LibraryLabels,
        ): BrowseEntry? {
            // A book qualifies only if some file's lowercased format is in the audio format set.
            if (book.files.none { file ->
                    file.format?.lowercase() in AudioFormats.supported
                }
            ) {
                return null
            }
            return BrowseEntry(
                "book/" + book.id,
                book.title ?: labels.audiobook,
                book.narrators.ifEmpty { book.authors }.joinToString(", ").ifBlank { null },
                null,
                true,
                null,
            )
        }
    }
}
