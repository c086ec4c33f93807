package player

import kotlinx.coroutines.flow.update

internal class SeekProgressUpdate(
    private val fraction: Float,
    private val owner: PlaybackViewModel,
    private val persist: Boolean,
) {
    @Suppress("CyclomaticComplexMethod", "CognitiveComplexMethod")
    suspend operator fun invoke() {
        // Snap to the nearest 0.05, then clamp, and push that value to the controller.
        val snapped = (Math.round(fraction * 20.0f) / 20.0f).clampSpeed()
        // Example: 0.33 gives round(6.6) = 7, so 0.35 before clamping.
        val id = owner.mutableState.value.currentBook?.id
        val controller = owner.connectController()
        controller.setVolume(snapped)
        // With persist and a known book the value is stored for that book only; otherwise it
        // becomes the global value and the book's own entry is cleared.
        if (persist && id != null) {
            owner.settingsStore.saveFraction(id, snapped)
        } else {
            owner.speedPrefs = owner.speedPrefs.copy(progressFraction = snapped)
            owner.settingsStore.persistFraction(snapped)
            if (id != null) owner.settingsStore.saveFraction(id, null)
        }
        owner.mutableState.update { state ->
            state.copy(
                playbackSpeed = snapped,
                isSyncing = persist && id != null,
            )
        }
    }
}
