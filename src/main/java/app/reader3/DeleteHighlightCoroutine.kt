package app.reader3

import com.galrovel.R
import kotlinx.coroutines.flow.update

private suspend fun ReaderViewModel.deleteHighlight(annotationId: Int) {
    runCatching { annotationRepo.enqueueChange(bookId, annotationId) }
        .onSuccess {
            // Success reloads bookmarks, then syncs annotations; failure changes nothing but the
            // message.
            refreshBookmarks()
            syncAnnotations()
        }
        .onFailure { _uiState.update { it.copy(message = ResourceError(R.string.reader_err_highlight_delete)) } }
}
