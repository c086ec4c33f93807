/*
 * Fetches the continue-listening browse list with argument 3, and any thrown error becomes null.
 */
package app.playback

suspend fun AudioProgressSync.fetch(): List<*>? {
    return runCatching {
        this.browse.id("continue-listening", 3)
    }.getOrNull()
}
