/*
 * The player's play/pause job (missing: PlaybackCommands 1 and 5 launch it on the player's scope;
 * its role is inferred from the transport commands beside it): a playing controller pauses, else it plays.
 */
package player

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PlaybackTask(private val playerManager: PlaybackViewModel) : suspend (CoroutineScope) -> Unit {
    /** The form PlaybackCommands launches it in: a coroutine body of the player's scope. */
    constructor(playerManager: PlaybackViewModel, completion: Continuation<*>?) : this(playerManager)

    override suspend fun invoke(scope: CoroutineScope) {
        val controller = playerManager.connectController()
        if (controller.isPlaying) controller.pause() else controller.play()
    }
}
