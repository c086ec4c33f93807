package player

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * The player's progress report loop for the book it has loaded (missing from the tree; BookStateUpdater
 * starts it as PlaybackViewModel's sync job): every 5 s while the controller plays, the listening
 * position is saved and the listen session kept, as PlaybackViewModel's own loop does for a queue.
 */
class PositionSyncJob(private val playerManager: PlaybackViewModel) {
    suspend fun run() {
        while (currentCoroutineContext().isActive) {
            delay(5_000)
            if (playerManager.mediaController?.isPlaying == true) {
                playerManager.reportListenProgress()
            }
        }
    }
}
