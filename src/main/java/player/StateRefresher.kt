/*
 * Reads the first speed settings value into the player and copies its speed and skip intervals
 * into the UI state.
 */
package player

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

class StateRefresher(private val playerManager: PlaybackViewModel) {
    suspend fun refresh() {
        try {
            playerManager.speedPrefs = playerManager.settingsStore.flow.first()
            playerManager._uiState.update { state ->
                state.copy(
                    speed = playerManager.speedPrefs.speed,
                    skipBackSeconds = playerManager.speedPrefs.skipBackSeconds,
                    skipForwardSeconds = playerManager.speedPrefs.skipForwardSeconds
                )
            }
        } finally {
            // Completing the job in finally releases anything awaiting it, whether or not reading
            // the settings threw.
            playerManager.job.complete(Unit)
        }
    }
}
