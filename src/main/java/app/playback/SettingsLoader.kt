/*
 * Copies the first stored settings into speedPrefs and into the speed and skip fields of
 * playbackState.
 */
package app.playback

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

/**
 * Loads the stored speed and skip increments into the playback state,
 * then marks the settings as ready whether or not loading succeeded.
 */
class SettingsLoader(private val owner: PlaybackController) {
    suspend fun loadSettings() {
        try {
            val settings = owner.settingsStore.settings.first()
            owner.speedPrefs = settings
            owner.playbackState.update {
                it.copy(
                    speed = settings.speed,
                    skipBack = settings.skipBack,
                    skipForward = settings.skipForward,
                )
            }
        } finally {
            // This runs in finally, so anything waiting on settingsReady is released even when
            // reading fails. The error still propagates.
            owner.settingsReady.complete(Unit)
        }
    }
}
