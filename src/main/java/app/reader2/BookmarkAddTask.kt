/*
 * Creates a bookmark on the server and appends the saved result to the view model's bookmark list.
 * A failure adds nothing and sets the bookmark-save error text instead.
 */
package app.reader2

import com.galrovel.R
import com.galrovel.core.model.CreateBookBookmark
import app.ui.UiText
import kotlinx.coroutines.flow.update

class BookmarkAddTask(
    private val viewModel: ReaderViewModel2,
    private val cfi: String,
    private val title: String,
) {
    suspend fun execute() {
        runCatching { viewModel.bookmarkRepo.api.createBookBookmark(viewModel.bookId, CreateBookBookmark(cfi, title)) }
            .onSuccess { saved -> viewModel.uiState.update { it.copy(bookmarks = it.bookmarks + saved) } }
            .onFailure { viewModel.uiState.update { s -> s.copy(error = UiText(R.string.reader_err_bookmark_save, emptyList())) } }
    }
}
