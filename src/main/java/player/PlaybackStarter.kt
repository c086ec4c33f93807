/*
 * Collects the cast session state into PlaybackFlowCollector, suspending while collection runs.
 */
package player

class PlaybackStarter(private val playerManager: PlaybackViewModel) {
    suspend fun start() {
        playerManager.castSessionController.state.collect(PlaybackFlowCollector(playerManager, 0))
    }
}
