/*
 * Passes every cast session state it collects to onCastStateChanged.
 */
package app.playback

class PreferencesResetTask(private val owner: PlaybackController) {
    suspend fun reset() {
        owner.castSession.state.collect { owner.onCastStateChanged(it) }
    }
}
