/*
 * Queues a highlight's removal with the annotation repository, then refreshes bookmarks and syncs
 * annotations, or sets the highlight-delete error if queuing throws.
 */
package app.reader3

import com.galrovel.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation
import pdf.PdfError

/** A highlight's delete (ViewModelActions 17, in the class form Java launches). */
class DeleteHighlightCoroutine(
    private val viewModel: ReaderViewModel,
    private val annotationId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
override suspend fun invoke(scope: CoroutineScope) = with(viewModel) {
    runCatching { annotationRepo.enqueueChange(bookId, annotationId) }
        .onSuccess {
            // The refreshes run only when enqueueChange returns, and a thrown error skips both
            // calls.
            reloadBookmarks()
            syncAnnotations()
        }
        .onFailure { uiState.update { UiState.`copy$default`(it, null, null, null, null, null, null, 0, false, null, null, null, null, PdfError.Resource(R.string.reader_err_highlight_delete, emptyList()), 32767 - 16384) } }
    Unit
}
}
