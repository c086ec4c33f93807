package app.reader3

import com.galrovel.R
import com.galrovel.core.model.CreateBookBookmark
import kotlinx.coroutines.flow.update

/**
 * On success the server's returned bookmark is prepended, newest first; any failure only sets a
 * message.
 */
private suspend fun ReaderViewModel.addBookmark(href: String, label: String) {
    runCatching {
        bookmarkRepo.api.createBookBookmark(
            bookId,
            CreateBookBookmark(href = href, label = label),
        )
    }
        .onSuccess { created ->
            _uiState.update { cur -> cur.copy(bookmarks = listOf(created) + cur.bookmarks) }
        }
        .onFailure {
            _uiState.update { it.copy(message = ResourceError(R.string.reader_err_bookmark_save)) }
        }
}
