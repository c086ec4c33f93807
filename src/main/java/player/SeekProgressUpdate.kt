/*
 * Sets playback speed from a raw value. It rounds to the nearest 0.05 (1.27 × 20 = 25.4, rounds to
 * 25, giving 1.25), clamps it, and applies it to the connected controller. It then saves the speed
 * for the current book or as the global default, and mirrors it into state.
 */
package player

import app.playback.AudioSettings
import app.playback.AudioSettingsKt.coerceSpeed as clampSpeed
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class SeekProgressUpdate(
    private val fraction: Float,
    private val owner: PlaybackViewModel,
    private val persist: Boolean,
) : suspend (CoroutineScope) -> Unit {
    /** The form the speed sheet's change launches it in: a coroutine body of the player's scope. */
    constructor(fraction: Float, owner: PlaybackViewModel, persist: Boolean, completion: Continuation<*>?) : this(fraction, owner, persist)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    @Suppress("CyclomaticComplexMethod", "CognitiveComplexMethod")
    suspend operator fun invoke() {
        // Snap to the nearest 0.05, then clamp, and push that value to the controller.
        val snapped = clampSpeed(Math.round(fraction * 20.0f) / 20.0f)
        // The book id is read before connectController suspends, so the save below targets the
        // book that was current when this started.
        val id = owner._state.value.currentBook?.id
        val controller = owner.connectController()
        controller.setPlaybackSpeed(snapped)
        if (persist && id != null) {
            owner.settingsStore.saveFraction(id, snapped)
        } else {
            owner.speedPrefs = AudioSettings.copy(owner.speedPrefs, snapped, 0, 0, 6)
            owner.settingsStore.setSpeed(snapped)
            if (id != null) owner.settingsStore.saveFraction(id, null)
        }
        // speedIsPerBook matches the branch taken above: it is true only for a persisted change
        // made while a book is current.
        owner._state.update { state ->
            state.copy(
                speed = snapped,
                speedIsPerBook = persist && id != null,
            )
        }
    }
}
