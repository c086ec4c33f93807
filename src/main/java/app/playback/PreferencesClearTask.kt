/*
 * Passes every device session state it collects to onDeviceSessionChanged.
 */
package app.playback

class PreferencesClearTask(private val owner: PlaybackController) {
    suspend fun clear() {
        owner.deviceSession.state.collect { owner.onDeviceSessionChanged(it) }
    }
}
