package player

import android.util.Log
import pdf.PdfError
import com.galrovel.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class PlaybackLoader(
    private val playerManager: PlaybackViewModel,
    private val bookId: Int
) : suspend (CoroutineScope) -> Unit {
    /** The form the book detail's listen action launches it in: a coroutine body of the player's scope. */
    constructor(playerManager: PlaybackViewModel, bookId: Int, completion: Continuation<*>?) : this(playerManager, bookId)

    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        // Resolve the book's file list
        val data = playerManager.repo.buildPlaybackQueue(bookId)
        // With no queue, an error is put into the UI state and no controller is connected.
        if (data == null) {
            Log.e("ExampleAppPlayer", "unable to resolve playback data for bookId=$bookId")
            playerManager._state.update { state ->
                state.copy(
                    playerError = PdfError.Resource(R.string.player_err_load, emptyList())
                )
            }
            return
        }

        val controller = playerManager.connectController()

        // Load saved progress and speed, then apply the resume position
        val progress = playerManager.restoreCandidates.loadResumeAfterDelay(bookId)?.progress
        // Speed is read per book and passed to applyResume with autoPlay on.
        val speed = playerManager.settingsStore.bookSpeed(bookId)
        playerManager.applyQueue(
            controller,
            data,
            progress,
            autoPlay = true,
            speedOverride = speed
        )
    }
}
