/*
 * Deletes a bookmark on the server and removes it from the view model's list only after the call
 * succeeds. A failure leaves the list unchanged and sets the bookmark-delete error text.
 */
package app.reader2

import com.galrovel.R
import app.ui.UiText
import kotlinx.coroutines.flow.update

class BookmarkDeleteTask(
    private val viewModel: ReaderViewModel2,
    private val id: Int,
) {
    suspend fun execute() {
        runCatching { viewModel.bookmarkRepo.api.deleteBookBookmark(viewModel.bookId, id) }
            .onSuccess {
                // Drop the deleted bookmark from the local list.
                viewModel.uiState.update { s -> s.copy(bookmarks = s.bookmarks.filter { b -> b.id != id }) }
            }
            .onFailure { viewModel.uiState.update { s -> s.copy(error = UiText(R.string.reader_err_bookmark_delete, emptyList())) } }
    }
}
