/*
 * Forwards changes between playing and not playing from the service's player manager to a
 * PlaybackServiceHandler.
 */
package app.playback

import com.galrovel.feature.player.PlaybackService
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class PlayerStarter(private val service: PlaybackService) {

    /** Collects the player manager's playback state, skipping repeats, into the service's handler. */
    suspend fun start() {
        // distinctUntilChanged passes on only changes of isPlaying; collect suspends until the
        // flow completes or the caller is cancelled.
        service.playerManager
            .playbackStateFlow
            .map { it.isPlaying }
            .distinctUntilChanged()
            .collect(
                PlaybackServiceHandler(
                    service = service,
                ),
            )
    }
}
