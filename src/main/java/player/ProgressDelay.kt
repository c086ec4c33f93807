package player

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Seeks the player to the given position, in seconds. */
@Suppress("UnusedPrivateMember")
internal class ProgressDelay(
    private val owner: PlaybackViewModel,
    private val positionSeconds: Double,
) : suspend (CoroutineScope) -> Unit {
    /** The form BookmarkViewModel launches it in: a coroutine body of the player's scope. */
    constructor(owner: PlaybackViewModel, positionSeconds: Double, completion: Continuation<*>?) : this(owner, positionSeconds)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    /**
     * positionSeconds is passed through unchanged; no clamping happens here.
     */
    suspend operator fun invoke() {
        owner.seekTo(positionSeconds)
    }
}
