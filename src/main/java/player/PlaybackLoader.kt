package player

import android.util.Log
import app.ui.UiText
import com.galrovel.R
import kotlinx.coroutines.flow.update

class PlaybackLoader(
    private val playerManager: PlaybackViewModel,
    private val bookId: Int
) {
    suspend fun load() {
        // Resolve the book's file list
        val data = playerManager.bookRepository.buildPlaybackQueue(bookId)
        // With no queue, an error is put into the UI state and no controller is connected.
        if (data == null) {
            Log.e("ExampleAppPlayer", "unable to resolve playback data for bookId=$bookId")
            playerManager._uiState.update { state ->
                state.copy(
                    playerError = UiText(R.string.player_err_load, emptyList())
                )
            }
            return
        }

        val controller = playerManager.connectController()

        // Load saved progress and speed, then apply the resume position
        val progress = playerManager.audioProgressStore.getProgress(bookId)
        // Speed is read per book and passed to applyResume with autoPlay on.
        val speed = playerManager.settingsStore.getSpeed(bookId)
        PlaybackViewModel.applyResume(
            playerManager,
            controller,
            data,
            progress,
            autoPlay = true,
            speed = speed
        )
    }
}
