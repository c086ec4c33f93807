/*
 * Calls the owner's client refresh and returns its result unchanged.
 */
package app.playback

class SessionRefreshJob(private val owner: AudioProgressSync) {
	suspend fun run(): Any? {
		return owner.client.refresh()
	}
}
