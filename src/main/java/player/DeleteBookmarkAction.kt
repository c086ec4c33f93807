/*
 * Deletes one audiobook bookmark on the server and mirrors the outcome in a BookmarkViewModel. On
 * success the bookmark is removed from bookmarkState, and on failure an error resource is written
 * to selectedLocationState. The action can be called directly or run as a coroutine body that
 * takes a scope.
 */
package player

import pdf.PdfError
import com.galrovel.R
import com.galrovel.core.model.AudiobookBookmark
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class DeleteBookmarkAction(
    private val viewModel: BookmarkViewModel,
    private val audiobookId: Int,
    private val bookmarkId: String,
) : suspend (CoroutineScope) -> Unit {
    /** The form PlayerActions 0 launches it in: a coroutine body of the view model's scope. */
    constructor(viewModel: BookmarkViewModel, audiobookId: Int, bookmarkId: String, completion: Continuation<*>?) :
        this(viewModel, audiobookId, bookmarkId)

    /**
     * The scope is ignored, so both entry points run the same body.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        runCatching {
            viewModel.bookmarkRepo.api.deleteAudiobookBookmark(audiobookId, bookmarkId)
        }.onSuccess {
            // Every entry with the matching id is removed. If none matches, the list is unchanged.
            viewModel.bookmarkState.update { current ->
                (current as List<AudiobookBookmark>).filterNot { it.id == bookmarkId }
            }
        }.onFailure {
            viewModel.selectedLocationState.value = PdfError.Resource(R.string.player_bookmark_err_delete, listOf())
        }
    }
}
