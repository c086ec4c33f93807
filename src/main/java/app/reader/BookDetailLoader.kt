/*
 * Loads a book for reading. It reads the viewer settings, fetches the book detail and downloads
 * its PDF, then opens the PDF, restores the saved page and starts progress tracking. Each stage
 * writes UiState through viewModel.uiState.update. A missing detail, or any exception while
 * opening, ends in an error state.
 */
package app.reader

import app.bookformat.BookFileFilters
import app.reader3.CachedFileDownloader
import com.galrovel.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import pdf.PdfError

internal class BookDetailLoader(
    private val viewModel: PageNavigator,
) {
    suspend fun load() {
        val settings = viewModel.settingsStore.loadSettings()
        viewModel.uiState.update { current -> UiState.copy(current, null, null, null, 0, 0, 0, settings, null, 639) }

        // A failing API call is turned into null by runCatching, so the downloads lookup is tried
        // next; if that also gives null, the error branch below runs.
        val detail = runCatching { viewModel.syncRepository.api.getBookDetail(viewModel.bookId) }.getOrNull()
            ?: viewModel.downloads.fetchBookDetail(viewModel.bookId)
        if (detail == null) {
            viewModel.uiState.update { current ->
                UiState.copy(
                    current, PdfError.Resource(
                        R.string.reader_err_load_book, emptyList()
                    ), null, null, 0, 0, 0, null, null, 764
                )
            }
            return
        }
        viewModel.uiState.update { current -> UiState.copy(current, null, detail.title, null, 0, 0, 0, null, null, 763) }

        try {
            // A book without a PDF throws an IllegalStateException from error(), which the catch
            // below shows as a PdfError.Message with this text.
            val pdfFile = BookFileFilters.findPdfFile(detail)
                ?: error("This book has no PDF file.")
            val downloaded = withContext(Dispatchers.IO) {
                CachedFileDownloader(pdfFile, viewModel.dependencies, detail).download()
            }
            // cachedFileId is set here before the document opens; ProgressUpdater later saves
            // progress under this id.
            viewModel.cachedFileId = downloaded.fileId
            val document = withContext(
                Dispatchers.IO,
                PdfRendererOpener(downloaded.ref, viewModel.context, null) as suspend CoroutineScope.() -> PdfPageCache,
            )
            // Example: a fraction of 0.5 with 10 pages rounds to 5, minus 1 gives index 4, which
            // is clamped to 0..9. A null fraction or zero pages gives page 0.
            val savedProgress = viewModel.progressSync.getProgressSummary(downloaded.fileId).fraction
            // Map the saved progress fraction to a zero-based page index.
            val initialPage = savedProgress?.takeIf { document.pageCount > 0 }?.let { progressValue ->
                val pageCount = document.pageCount
                (Math.round(progressValue * pageCount).toInt() - 1).coerceIn(0, pageCount - 1)
            } ?: 0
            // The tracker gets the start position as a percentage, (initialPage + 1) / pageCount *
            // 100, so index 4 of 10 gives 50.0. An empty document reports 0.0 instead of dividing
            // by zero.
            viewModel.tracker.beginPage(
                downloaded.fileId,
                if (document.pageCount <= 0) {
                    0.0
                } else {
                    (((initialPage + 1) / document.pageCount.toDouble()) * 100.0)
                        .coerceIn(0.0, 100.0)
                },
            )
            viewModel.uiState.update { current ->
                UiState.copy(
                    current, null, null, document, document.pageCount, initialPage, initialPage, null, null, 646
                )
            }
        } catch (e: Exception) {
            // An exception with a null message falls back to the generic pdf_err_open string
            // resource.
            val error = e.message
                ?.let { PdfError.Message(it) }
                ?: PdfError.Resource(R.string.pdf_err_open, emptyList())
            viewModel.uiState.update { current -> UiState.copy(current, error, null, null, 0, 0, 0, null, null, 764) }
        }
    }
}
