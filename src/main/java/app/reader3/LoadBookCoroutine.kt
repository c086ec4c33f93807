/*
 * Opens a book for the reader in stages and writes each stage into the view model's UI state.
 * Settings load first. The book detail then comes from the API, or from the downloads store when
 * that fails. Its readable file is downloaded on the IO dispatcher, and the saved progress seeds
 * the reading session. A missing book, or any exception in the file steps, stops the load with an
 * error in the state.
 */
package app.reader3

import app.bookformat.BookFileFilters
import com.galrovel.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import pdf.PdfError

/** The view model's load: settings, the book (or its downloaded detail), its file and saved place. */
class LoadBookCoroutine(
    private val viewModel: ReaderViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
override suspend fun invoke(scope: CoroutineScope) = with(viewModel) {
    val loaded = settingsStore.readSettings()
    val isFirstPaged = loaded.flow == "paginated" &&
        !settingsStore.pagingHintSeen()
    uiState.update { UiState.`copy$default`(it, null, null, null, loaded, null, null, 0, isFirstPaged, null, null, null, null, null, 32767 - 16 - 512) }

    // Any error from the API call becomes null, so the downloads store is tried both on failure
    // and on a null reply.
    val book = runCatching { bookRepo.api.getBookDetail(bookId) }.getOrNull()
        ?: downloads.fetchBookDetail(bookId)
    if (book == null) {
        uiState.update { UiState.`copy$default`(it, PdfError.Resource(R.string.reader_err_load_book, emptyList()), null, null, null, null, null, 0, false, null, null, null, null, null, 32767 - 1 - 2) }
        return@with
    }
    uiState.update { UiState.`copy$default`(it, null, book.title, null, null, null, null, 0, false, null, null, null, null, null, 32767 - 4) }

    try {
        // Resolve the book's readable file, then download it.
        val resolved = BookFileFilters.findEbookFile(book)
            ?: error("This book has no readable file.")
        val download = withContext(Dispatchers.IO) {
            CachedFileDownloader(resolved, bookRepo, book).download()
        }
        val file = download.fileId

        // Seed the reading session with the saved progress as a percentage.
        val summary = progress.getProgressSummary(file)
        // A stored fraction of 0.42 becomes a seed of 42.0, and with no fraction the seed stays
        // null.
        val seedPercent = summary.fraction?.let { it.toDouble() * 100 }
        sessions.beginPage(file, seedPercent)

        uiState.update {
            UiState.`copy$default`(it, null, null, ResolvedOpen(
                    download.ref,
                    download.format,
                    file,
                    summary,
                ), null, null, null, 0, false, null, null, null, null, null, 32767 - 1 - 8)
        }
    } catch (e: Exception) {
        // An exception with a message shows that text, and one without falls back to the generic
        // open-book error.
        val msg = e.message
        uiState.update {
            UiState.`copy$default`(it,
                msg?.let { t -> PdfError.Message(t) }
                    ?: PdfError.Resource(R.string.reader_err_open_book, emptyList()),
                null, null, null, null, null, 0, false, null, null, null, null, null, 32767 - 1 - 2)
        }
    }
}
}
