/*
 * Reconciles the player's position with the stored progress for the current book, seeking to the
 * stored file and offset when they disagree.
 */
package app.playback

import app.audio.AudioBookUtils

internal suspend fun PlaybackController.resumePositionSync() {
    val generation = syncCounter.get()
    val controller = mediaController ?: return
    if (controller.J()) return
    val state = playbackState.value
    val book = state.book ?: return
    val files = playbackState.value.files
    if (files.isEmpty()) return
    val audioProgress = audioProgressStore.getProgress(book.id) ?: return
    if (generation != syncCounter.get() || controller.J()) return
    // An unknown file id gives -1, which is clamped so the first file is used.
    val index = files.indexOfFirst { it.id == audioProgress.id }.coerceAtLeast(0)
    val serverLogical = AudioBookUtils.totalDurationUpTo(files, index, audioProgress.position)
    val local = currentPositionMillis() ?: return
    // Only seek when the saved position differs from the local one by more than 5 seconds
    if (kotlin.math.abs(serverLogical - local / 1000.0) > 5.0) {
        val serverMs = (audioProgress.position * 1000).toLong()
        controller.C0(serverMs, index)
        applyRestoredPosition()
    }
}
