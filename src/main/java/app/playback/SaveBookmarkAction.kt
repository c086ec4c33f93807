/*
 * Creates a bookmark at the player's current position through the API. On success it inserts the
 * returned bookmark into the local list and keeps the list sorted by positionMs. On failure the
 * list is left as it was and an error text is set.
 */
package app.playback

import com.galrovel.R
import com.galrovel.core.model.AudiobookBookmark
import com.galrovel.core.model.CreateAudiobookBookmark
import java.util.UUID
import kotlinx.coroutines.flow.update
import text.ResourceText

/** Создание закладки по текущей позиции плеера + локальное обновление списка. */
internal class SaveBookmarkAction(
    private val viewModel: BookmarkViewModel,
    private val bookId: Int,
    val draft: PlayerState,
    val note: String,
) {

    internal suspend operator fun invoke() {
        runCatching {
            // Seconds become milliseconds, truncated and clamped at zero, so 1.5 gives 1500 and a
            // negative position gives 0.
            val posMs = (draft.positionSec * 1000).toLong().coerceAtLeast(0L)
            val body = CreateAudiobookBookmark(
                clientId = UUID.randomUUID().toString(),
                positionMs = posMs,
                note = note,
            )
            // runCatching catches any exception from the body, including from this call, so the
            // list changes only after the server returns the saved bookmark.
            viewModel.bookmarkRepo.api.createAudiobookBookmark(bookId, body)
        }.onSuccess { saved ->
            viewModel.mutablePosition.update {
                (it + saved).sortedWith(compareBy<AudiobookBookmark> { bookmark -> bookmark.positionMs })
            }
        }.onFailure {
            viewModel.mutableBook.value = ResourceText(R.string.player_bookmark_err_save, listOf())
        }
    }
}
