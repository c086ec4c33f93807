package app.reader3

import app.bookformat.BookFileFilters
import com.galrovel.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

private suspend fun ReaderViewModel.loadBook() {
    val loaded = settingsStore.readSettings()
    // The hint shows only in paginated flow until marked seen.
    val isFirstPaged = loaded.flow == "paginated" &&
        !settingsStore.pagingHintSeen()
    _uiState.update { it.copy(settings = loaded, showPagingHint = isFirstPaged) }

    // Any API failure falls back to downloaded details; null from both stops loading with an
    // error.
    val book = runCatching { bookRepo.api.getBookDetail(bookId) }.getOrNull()
        ?: downloads.fetchBookDetail(bookId)
    if (book == null) {
        _uiState.update { it.copy(error = ResourceError(R.string.reader_err_load_book)) }
        return
    }
    _uiState.update { it.copy(bookTitle = book.title) }

    try {
        // Resolve the book's readable file, then download it.
        val resolved = BookFileFilters.findEbookFile(book)
            ?: error("This book has no readable file.")
        // The download runs on the IO dispatcher, off the caller's thread.
        val download = withContext(Dispatchers.IO) {
            source.download(resolved, book.title, book.authors, book.coverUrl)
        }
        val file = download.fileId

        // Seed the reading session with the saved progress as a percentage.
        val summary = progress.getProgressSummary(file)
        // A fraction of 0.42 seeds 42.0 percent; no fraction seeds null.
        val seedPercent = summary.fraction?.let { it.toDouble() * 100 }
        sessions.beginPage(file, seedPercent)

        _uiState.update {
            it.copy(
                open = ActiveReading(
                    ref = download.ref,
                    container = download.format,
                    file = file,
                    progress = summary,
                ),
            )
        }
    } catch (e: Exception) {
        // Exceptions without a message show the generic open-book string instead.
        val msg = e.message
        _uiState.update {
            it.copy(
                error = msg?.let { t -> TextError(t) }
                    ?: ResourceError(R.string.reader_err_open_book),
            )
        }
    }
}
