package app.reader3

import com.galrovel.R
import kotlinx.coroutines.flow.update

private suspend fun ReaderViewModel.deleteBookmark(bookmarkId: Int) {
    runCatching { bookmarkRepo.api.deleteBookBookmark(bookId, bookmarkId) }
        .onSuccess {
            // Local removal waits for server success; an id not in the list leaves it unchanged.
            _uiState.update { cur ->
                cur.copy(bookmarks = cur.bookmarks.filterNot { it.id == bookmarkId })
            }
        }
        .onFailure {
            _uiState.update { it.copy(message = ResourceError(R.string.reader_err_bookmark_delete)) }
        }
}
