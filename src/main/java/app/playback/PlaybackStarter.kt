/*
 * Loads a book's playback items, then its saved progress and speed, and passes them to loadAndPlay
 * with autoplay on. The generation is compared with syncCounter after each suspending load, so an
 * outdated request quietly stops.
 */
package app.playback

import android.util.Log
import app.ui.UiText
import com.galrovel.R
import kotlinx.coroutines.flow.update

internal suspend fun PlaybackController.startPlayback(bookId: Int, generation: Int) {
    val playerData = repo.buildPlaybackItems(bookId)
    // A stale request drops its result without reporting an error.
    if (generation != syncCounter.get()) return
    if (playerData == null) {
        Log.e("GalroVelPlayer", "unable to resolve playback data for bookId=$bookId")
        playbackState.update {
            it.copy(error = UiText(R.string.player_err_load, emptyArray<Any>().toList()))
        }
        return
    }
    val session = obtainController()
    val saved = audioProgressStore.getProgress(bookId)
    val savedSpeed = settingsStore.readBookSpeed(bookId)
    // A newer playback request may have started while loading
    if (generation != syncCounter.get()) return
    loadAndPlay(session, playerData, saved, shouldAutoplay = true, savedSpeed = savedSpeed)
}
