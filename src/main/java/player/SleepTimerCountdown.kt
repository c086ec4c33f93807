package player

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Seeks back by the configured skip-back interval, never before the start. */
internal class SleepTimerCountdown(private val owner: PlaybackViewModel) : suspend (CoroutineScope) -> Unit {
    /** The form PlaybackCommands launches it in: a coroutine body of the player's scope. */
    constructor(owner: PlaybackViewModel, completion: Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val current = owner.getCurrentPosition() ?: return
        // At 3000 ms with a 10 s skip-back, this seeks to 0.0.
        owner.seekTo(((current - owner.speedPrefs.skipBackSeconds * 1000L).coerceAtLeast(0L)) / 1000.0)
    }
}
