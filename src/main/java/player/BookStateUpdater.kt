/*
 * Connects the player's controller, puts a book and its files into the shared player state, then
 * restarts the position sync job for that book.
 */
package player

import app.chapters.buildChapterList
import app.reader2.ReaderHelpers
import com.galrovel.core.model.BookDetail
import com.galrovel.core.model.BookFileRef
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class BookStateUpdater(
    private val playerManager: PlaybackViewModel,
    private val bookDetail: BookDetail,
    private val books: List<BookFileRef>
) {
    suspend fun update() {
        playerManager.connectController()
        // Chapters and totalDurationSec are both derived from the same file list, so the chapter
        // ranges line up with the stored total.
        playerManager._state.update { state ->
            state.copy(
                currentBook = bookDetail,
                files = books,
                chapters = buildChapterList(bookDetail, ReaderHelpers.totalDuration(books)),
                totalDurationSec = ReaderHelpers.totalDuration(books)
            )
        }

        // Restart the position sync job for the new book
        playerManager.syncJob?.cancel()
        // The previous job is cancelled first so the old book's sync does not keep running beside
        // the new one, which lives in the player's scope.
        playerManager.syncJob = playerManager.scope.launch {
            PositionSyncJob(playerManager).run()
        }
    }
}
