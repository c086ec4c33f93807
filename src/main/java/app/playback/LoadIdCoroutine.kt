/*
 * Pairs the given id with what fetchBrowseAfterDelay returns for that id.
 */
package app.playback

suspend fun AudioProgressSync.loadId(id: Int): Pair<Int, Any?> {
    return id to fetchBrowseAfterDelay(id)
}
