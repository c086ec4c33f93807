package player

/** Seeks back by the configured skip-back interval, never before the start. */
internal class SleepTimerCountdown(private val owner: PlaybackViewModel) {
    suspend operator fun invoke() {
        val current = owner.currentPosition() ?: return
        // At 3000 ms with a 10 s skip-back, this seeks to 0.0.
        owner.seekTo(((current - owner.speedPrefs.skipBackSeconds * 1000L).coerceAtLeast(0L)) / 1000.0)
    }
}
