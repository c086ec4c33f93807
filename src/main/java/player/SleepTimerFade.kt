package player

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Seeks forward by the configured skip-forward interval, never past the end
 * when the total duration is known.
 */
internal class SleepTimerFade(private val owner: PlaybackViewModel) : suspend (CoroutineScope) -> Unit {
    /** The form PlaybackCommands launches it in: a coroutine body of the player's scope. */
    constructor(owner: PlaybackViewModel, completion: Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    @Suppress("CyclomaticComplexMethod", "CognitiveComplexMethod")
    suspend operator fun invoke() {
        val current = owner.getCurrentPosition() ?: return
        val totalMs = (owner.state.value.totalDurationSec * 1000).toLong()
        val targetMs = current + owner.speedPrefs.skipForwardSeconds * 1000L
        // A zero or negative total counts as unknown, so the target is then left unclamped.
        owner.seekTo((if (totalMs > 0) targetMs.coerceAtMost(totalMs) else targetMs) / 1000.0)
    }
}
