/*
 * Collects the live preferences state into PlaybackFlowCollector, suspending while collection
 * runs.
 */
package player

class PlaybackStopper(private val playerManager: PlaybackViewModel) {
    suspend fun stop() {
        playerManager.livePrefs.state.collect(PlaybackFlowCollector(playerManager, 1))
    }
}
