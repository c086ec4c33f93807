/*
 * Loads a book's details and its comic file, counts the comic's pages, restores the saved page and
 * writes the result into the view model's state. Details come from the book API, or from the
 * downloads store when the API call throws or returns null. A missing detail or comic file ends
 * with a load error, and a failed or non-positive page count ends with a read error. On success it
 * begins a page session at the restored percentage, then publishes the loaded state.
 */
package app.pages

import app.bookformat.BookFileFilters
import pdf.PdfError.Resource as UiText
import com.galrovel.R
import com.galrovel.core.model.BookDetail
import com.galrovel.core.model.BookFileRef
import kotlinx.coroutines.flow.update
import kotlin.math.roundToInt

class LoadComicPage(private val viewModel: ReaderViewModel) {
    suspend operator fun invoke() {
        val bookId = viewModel.bookId
        // runCatching swallows any exception from the API, so a failed request falls through to
        // the downloads lookup instead of propagating.
        val detail = (runCatching { viewModel.bookRepo.api.getBookDetail(bookId) }.getOrNull()
            ?: viewModel.downloads.fetchBookDetail(bookId))
        val comic = if (detail != null) BookFileFilters.findComicFile(detail) else null
        if (detail == null || comic == null) {
            viewModel.state.update({ loadFailedState(it) })
            return
        }
        val pageCount = runCatching { viewModel.api.getComicPages(comic.id).pageCount }.getOrNull()
        if (pageCount == null || pageCount <= 0) {
            viewModel.state.update({ readFailedState(detail, it) })
            return
        }
        val summary = viewModel.progress.getProgressSummary(comic.id)
        val fraction = summary.fraction
        // Restore the saved position from the stored fraction of the comic
        val index = if (fraction != null && pageCount > 1) {
            // For example, fraction 0.5 with 11 pages gives last 10 and index 5, and fraction 1.3
            // is clamped to 1.0 and gives index 10. With no saved fraction or a single page,
            // reading starts at page 0.
            val last = pageCount - 1
            (fraction.coerceIn(0.0, 1.0) * last).roundToInt().coerceIn(0, last)
        } else {
            0
        }
        // Uses the same percentage rule as UpdateProgress: index 5 of 11 pages gives 5 / 10 * 100
        // = 50.0, and a one-page comic counts as 100.0.
        val d = if (pageCount <= 0) {
            0.0
        } else if (pageCount == 1) {
            100.0
        } else {
            val last = pageCount - 1
            index.coerceIn(0, last).toDouble() / last * 100.0
        }
        viewModel.sessions.beginPage(comic.id, d)
        viewModel.state.update({ loadedState(detail, comic, pageCount, index, it) })
    }

    companion object {
        private fun readFailedState(
            detail: BookDetail,
            uiState: ReaderUiState,
        ): ReaderUiState {
            // Unlike loadFailedState, this also sets the title, because the detail is known at
            // this point; error is the only message field set.
            return uiState.copy(
                `loading` = false,
                error = UiText(R.string.comic_err_read, emptyList()),
                title = detail.title,
            )
        }

        private fun loadedState(
            detail: BookDetail,
            comic: BookFileRef,
            pageCount: Int,
            index: Int,
            uiState: ReaderUiState,
        ): ReaderUiState {
            // initialPage and currentPage both start at the restored index, and fields not listed,
            // such as error, keep their values from uiState.
            return uiState.copy(
                `loading` = false,
                title = detail.title,
                fileId = comic.id,
                pageCount = pageCount,
                initialPage = index,
                currentPage = index,
            )
        }

        private fun loadFailedState(uiState: ReaderUiState): ReaderUiState {
            return uiState.copy(
                loading = false,
                error = UiText(R.string.comic_err_load, emptyList()),
            )
        }
    }
}
