/*
 * Pushes pending annotation changes before fetching the book's refreshed highlights into state.
 */
package app.reader2

import kotlinx.coroutines.flow.update

private suspend fun ReaderViewModel.loadHighlights() {
    annotationSyncer.pushPending()
    _state.update { it.copy(highlights = annotationSyncer.refreshBook(bookId)) }
}
