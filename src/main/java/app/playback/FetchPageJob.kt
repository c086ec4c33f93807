/*
 * Fetches the given page through the owner's client and returns its result.
 */
package app.playback

class FetchPageJob(
	private val owner: ResumePointFinder,
	private val page: Int,
) {
	suspend fun run(): Any? {
		return owner.client.fetchPage(page)
	}
}
