/*
 * Deletes one bookmark through the API and, only after the call succeeds, removes every entry with
 * that id from the local list. On failure the list stays as it was and an error text is set.
 */
package app.playback

import com.galrovel.R
import kotlinx.coroutines.flow.update
import text.ResourceText

/** Удаление закладки по id + уборка строки из списка. */
internal class DeleteBookmarkAction(
    private val viewModel: BookmarkViewModel,
    private val bookId: Int,
    val bookmarkId: String,
) {

    internal suspend operator fun invoke() {
        runCatching {
            viewModel.bookmarkRepo.api.deleteAudiobookBookmark(bookId, bookmarkId)
        }.onSuccess {
            viewModel.mutablePosition.update { list -> list.filter { it.id != bookmarkId } }
        }.onFailure {
            viewModel.mutableBook.value = ResourceText(R.string.player_bookmark_err_delete, listOf())
        }
    }
}
