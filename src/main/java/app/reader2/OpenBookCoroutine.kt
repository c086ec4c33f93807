/*
 * Opens a book for reading: it applies the stored settings, gets the book's detail from the server
 * or from the downloaded copy, loads the file on the IO dispatcher, reports saved progress and
 * then publishes the content, always ending with loading cleared.
 */
package app.reader2

import com.galrovel.R
import files.BookFiles
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import ui.DynamicText
import ui.ResourceText

private suspend fun ReaderViewModel.openBook() {
    // Apply the user's reading settings; the paging hint shows in paginated layout until it has been seen.
    val settings = settingsStore.readSettings()
    val firstPaging = settings.layout == "paginated" && !settingsStore.isPagingHintSeen()
    _state.update { it.copy(settings = settings, showPagingHint = firstPaging) }
    // A failed server call gives null, so the downloaded copy is tried next; if both give null,
    // the load error is shown.
    val detail = runCatching { bookRepo.api.getBookDetail(bookId) }.getOrNull()
        ?: downloads.ensure(bookId)
    if (detail == null) {
        _state.update {
            it.copy(
                error = ResourceText(R.string.reader_err_load_book, emptyList()),
                loading = false,
            )
        }
        return
    }
    _state.update { it.copy(title = detail.title) }
    try {
        val file = BookFiles.readableFile(detail) ?: error("This book has no readable file.")
        val loaded = withContext(Dispatchers.IO) { fileLoader.load(file, detail) }
        val fileProgress = progress.getFileProgress(loaded.fileId)
        // The fraction is scaled to a percentage, so 0.25 gives 25.0, and a null fraction stays
        // null.
        progressReporter.report(loaded.fileId, fileProgress.fraction?.let { it.toDouble() * 100 })
        _state.update {
            it.copy(
                loading = false,
                content = ReaderContent(loaded.location, loaded.format, loaded.fileId, fileProgress),
            )
        }
    } catch (e: Exception) {
        // An exception that carries a message, such as the no-readable-file error, is shown word
        // for word.
        _state.update {
            it.copy(
                error = e.message?.let { message -> DynamicText(message) }
                    ?: ResourceText(R.string.reader_err_open_book, emptyList()),
                loading = false,
            )
        }
    }
}
