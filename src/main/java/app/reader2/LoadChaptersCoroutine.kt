/*
 * Loads the book's bookmarks into the chapters state; on any failure the chapters stay unchanged.
 */
package app.reader2

import kotlinx.coroutines.flow.update

private suspend fun ReaderViewModel.loadChapters() {
    val loaded = runCatching { bookmarkRepo.loadBookmarks(bookId) }.getOrNull() ?: return
    _state.update { it.copy(chapters = loaded) }
}
