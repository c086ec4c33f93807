package app.reader3

import kotlinx.coroutines.flow.update

private suspend fun ReaderViewModel.refreshHighlights() {
    uiState.update {
        // update may rerun this lambda on contention, calling syncBook again.
        val merged = annotationRepo.syncBook(bookId)
        UiState.`copy$default`(it, null, null, null, null, null, null, 0, false, merged, null, null, null, null, 32767 - 1024)
    }
    syncAnnotations()
}
