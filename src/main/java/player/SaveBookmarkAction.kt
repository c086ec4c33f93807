/*
 * Creates a bookmark at a playback position with a fresh random id and a note. The bookmark the
 * server returns is then added to bookmarkState. If the request fails, an error resource goes to
 * selectedLocationState instead.
 */
package player

import com.galrovel.R
import com.galrovel.core.model.AudiobookBookmark
import com.galrovel.core.model.CreateAudiobookBookmark
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import pdf.PdfError
import kotlinx.coroutines.flow.update

internal class SaveBookmarkAction(
    private val viewModel: BookmarkViewModel,
    private val audiobookId: Int,
    private val position: UiState,
    private val note: String,
) : suspend (CoroutineScope) -> Unit {
    /** The form the player's add-bookmark action launches it in: a coroutine body of the view model's scope. */
    constructor(viewModel: BookmarkViewModel, audiobookId: Int, position: UiState, note: String, completion: Continuation<*>?) :
        this(viewModel, audiobookId, position, note)

    /**
     * The scope is ignored, so both entry points run the same body.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        runCatching {
            // Seconds become whole milliseconds by truncation, with a floor of zero. For example,
            // 12.3456 s gives 12345 ms, and -0.5 s gives 0.
            val request = CreateAudiobookBookmark(
                UUID.randomUUID().toString(),
                (position.positionSec * 1000).toLong().coerceAtLeast(0L),
                note,
            )
            viewModel.bookmarkRepo.api.createAudiobookBookmark(audiobookId, request)
        }.onSuccess {
            // The list is sorted by position after the append, so the new bookmark takes its place
            // in order rather than at the end.
            viewModel.bookmarkState.update { current ->
                ((current as List<AudiobookBookmark>) + it).sortedBy(AudiobookBookmark::positionMs)
            }
        }.onFailure {
            viewModel.selectedLocationState.value = PdfError.Resource(R.string.player_bookmark_err_save, listOf())
        }
    }
}
