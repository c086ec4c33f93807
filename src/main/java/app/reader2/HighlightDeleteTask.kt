/*
 * Calls annotationRepo.resolveCreatedId for the book and the given id, then reloads annotations
 * and re-applies them; any thrown failure sets the highlight-delete error text.
 */
package app.reader2

import com.galrovel.R
import app.ui.UiText
import kotlinx.coroutines.flow.update

class HighlightDeleteTask(
    private val viewModel: ReaderViewModel2,
    private val id: Int,
) {
    suspend fun execute() {
        runCatching {
            viewModel.annotationRepo.resolveCreatedId(viewModel.bookId, id)
        }
            .onSuccess {
                // Reload the annotations and re-apply them.
                viewModel.loadAnnotations()
                // Runs after loadAnnotations has been called.
                viewModel.refreshAnnotations()
            }
            .onFailure { viewModel.uiState.update { s -> s.copy(error = UiText(R.string.reader_err_highlight_delete, emptyList())) } }
    }
}
