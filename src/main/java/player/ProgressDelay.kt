package player

/** Seeks the player to the given position, in seconds. */
@Suppress("UnusedPrivateMember")
internal class ProgressDelay(
    private val owner: PlaybackViewModel,
    private val positionSeconds: Double,
) {
    /**
     * positionSeconds is passed through unchanged; no clamping happens here.
     */
    suspend operator fun invoke() {
        owner.seekTo(positionSeconds)
    }
}
