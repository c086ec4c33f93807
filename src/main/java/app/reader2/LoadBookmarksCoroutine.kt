/*
 * Shows the cached highlights for the book at once, then refreshes its annotations.
 */
package app.reader2

import kotlinx.coroutines.flow.update

private suspend fun ReaderViewModel.loadBookmarks() {
    _state.update { it.copy(highlights = annotationSyncer.cachedForBook(bookId)) }
    refreshAnnotations()
}
