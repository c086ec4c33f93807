/*
 * Compares the stored progress for the current book with the controller's position and seeks to
 * the stored spot when the two are more than five seconds apart. It returns quietly when there is
 * no connected controller, no book, no files, no stored progress or no current position.
 */
package player

import app.reader2.ReaderHelpers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.math.abs

class ProgressSyncer(private val playerManager: PlaybackViewModel) : suspend (CoroutineScope) -> Unit {
    /** The form PlaybackCommands launches it in: a coroutine body of the player's scope. */
    constructor(playerManager: PlaybackViewModel, completion: Continuation<*>?) : this(playerManager)

    override suspend fun invoke(scope: CoroutineScope) = sync()

    suspend fun sync() {
        val controller = playerManager.mediaController
        if (controller == null || !controller.isConnected) return
        val book = playerManager._state.value.currentBook ?: return
        val files = playerManager._state.value.files
        if (files.isEmpty()) return
        val progress = playerManager.audioProgress.getProgress(book.id) ?: return
        // A stored file id missing from the list falls back to the first file.
        val fileIndex = files.indexOfFirst { it.id == progress.currentFileId }.takeIf { it >= 0 } ?: 0
        val serverPositionSec = progress.positionSeconds
        val serverOffsetSec = ReaderHelpers.absolutePosition(files, fileIndex, serverPositionSec)
        val localPositionMs = playerManager.getCurrentPosition() ?: return
        val localOffsetSec = localPositionMs / 1000.0
        // The stored seconds are inside their file, so absolutePosition turns them into a
        // whole-book offset before the comparison; stored 10 s against a local 16 s gives 6 s and
        // a seek, while 13 s gives 3 s and no change.
        val diffSec = abs(serverOffsetSec - localOffsetSec)
        if (diffSec > 5.0) {
            // Position diverged by more than 5 s — seek to the stored position
            controller.seekTo(fileIndex, (serverPositionSec * 1000).toLong())
            playerManager.refreshPosition()
        }
    }
}
