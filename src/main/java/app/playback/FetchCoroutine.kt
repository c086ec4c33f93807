/*
 * Looks up an id through the finder's progress source and returns the raw result.
 */
package app.playback

suspend fun ResumePointFinder.fetch(id: Int): Any? {
    return this.progress.id(id)
}
