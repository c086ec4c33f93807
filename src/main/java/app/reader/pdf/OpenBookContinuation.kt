/*
 * Opens a book for the PDF reader in a fixed order. Settings go into state first. Next the book
 * detail is fetched and its title is shown. The PDF file is then cached and opened on
 * Dispatchers.IO. The stored progress becomes a starting page, which is reported to the session
 * tracker and published to state together with the opened engine. A missing detail, or an
 * exception while opening, ends with an error message in state.
 */
package app.reader.pdf

import com.galrovel.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.update

private suspend fun openBook(initialised: PdfReaderViewModel) {
    val settings = initialised.settingsStore.loadSettings()
    initialised.state.update { it.copy(settings = settings) }
    // If the API call throws or returns null, downloadBook's result is used instead, and the
    // settings stay applied even when both give null.
    val detail = runCatching { initialised.bookRepository.api.getBookDetail(initialised.bookId) }.getOrNull()
        ?: initialised.downloadManager.downloadBook(initialised.bookId)
    if (detail == null) {
        initialised.state.update { it.copy(error = UiText.Res(R.string.reader_err_load_book)) }
        return
    }
    initialised.state.update { it.copy(title = detail.title) }

    try {
        val file = BookSourceHelper.pdfFile(detail)
            ?: throw IllegalStateException("This book has no PDF file.")
        val byteSource: ByteSource = withContext(Dispatchers.IO) {
            BookFileCacher(file, initialised.bookSource, detail)
        }
        // setZoom saves progress under this fileId.
        initialised.fileId = byteSource.fileId
        val engine: PdfPageCache = withContext(Dispatchers.IO) {
            PdfRendererOpener(byteSource.source, initialised.context)
        }
        // Restore the last position from the stored progress fraction:
        // percentComplete = (page + 1) / total * 100.
        val summary = initialised.progressRepository.getFileProgress(byteSource.fileId)
        // For example, fraction 0.5 with 10 pages rounds to 5, which gives index 4. A fraction of
        // 0 gives -1, which is clamped to the first page.
        val restored = if (summary.fraction != null && engine.pageCount > 0) {
            (Math.round(summary.fraction * engine.pageCount).toInt() - 1)
                .coerceIn(0, engine.pageCount - 1)
        } else {
            0
        }
        // Report the restored position to the session tracker.
        val percent = if (engine.pageCount <= 0) {
            0.0
        } else {
            ((restored + 1).toDouble() / engine.pageCount * 100.0).coerceIn(0.0, 100.0)
        }
        initialised.readingSessionTracker.updateProgress(byteSource.fileId, percent)
        // Both currentPage and initialPage start at the restored index, and any earlier error is
        // cleared in the same update.
        initialised.state.update {
            it.copy(
                error = null,
                pageCount = engine.pageCount,
                core = engine,
                currentPage = restored,
                initialPage = restored,
            )
        }
    } catch (t: Exception) {
        // An exception that carries a message, such as the missing-PDF one, shows that text. Any
        // other exception shows the generic open error.
        initialised.state.update { it.copy(error = t.message?.let { m -> UiText.Plain(m) } ?: UiText.Res(R.string.pdf_err_open)) }
    }
}
