package player

import com.galrovel.R
import com.galrovel.feature.player.PlaybackService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class PlaybackServiceJob(private val service: PlaybackService) : suspend (CoroutineScope) -> Unit {
    /** The form the service launches it in: a coroutine body of its scope. */
    constructor(service: PlaybackService, completion: Continuation<*>?) : this(service)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val playerManager = service.playerSettings
        playerManager.state
            .map { state ->
                // Keep notification updated with current book and playback state
                if (state.isPlaying) {
                    // Paused maps to null. With distinctUntilChanged, the notification is only
                    // touched when the title or play state changes, not on every state emission.
                    state.currentBook?.title ?: service.getString(R.string.player_audiobook)
                } else {
                    null
                }
            }
            .distinctUntilChanged()
            .collect { notificationText ->
                try {
                    // Failures are swallowed so that one bad update does not end the collection.
                    service.updateNotification(notificationText)
                } catch (_: Exception) {
                    // Notification update is best-effort
                }
            }
    }
}
