package app.reader3

import kotlinx.coroutines.flow.update

private suspend fun ReaderViewModel.refreshHighlights() {
    _uiState.update {
        // update may rerun this lambda on contention, calling syncBook again.
        val merged = annotationRepo.syncBook(bookId)
        it.copy(annotations = merged)
    }
    syncAnnotations()
}
