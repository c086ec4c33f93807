package player

/**
 * Seeks forward by the configured skip-forward interval, never past the end
 * when the total duration is known.
 */
internal class SleepTimerFade(private val owner: PlaybackViewModel) {
    @Suppress("CyclomaticComplexMethod", "CognitiveComplexMethod")
    suspend operator fun invoke() {
        val current = owner.currentPosition() ?: return
        val totalMs = (owner.mutableState.value.totalDurationSeconds * 1000).toLong()
        val targetMs = current + owner.speedPrefs.skipForwardSeconds * 1000L
        // A zero or negative total counts as unknown, so the target is then left unclamped.
        owner.seekTo((if (totalMs > 0) targetMs.coerceAtMost(totalMs) else targetMs) / 1000.0)
    }
}
