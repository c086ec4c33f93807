/*
 * Returns the id together with whatever fetchBrowseAfterDelay yields for it, as a pair.
 */
package app.playback

suspend fun AudioProgressSync.loadProgressId(id: Int): Pair<Int, Any?> {
    return id to fetchBrowseAfterDelay(id)
}
