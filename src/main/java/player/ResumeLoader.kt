package player

import app.books.BookRepository
import kotlinx.coroutines.withTimeoutOrNull

class ResumeLoader(
    private val audioProgress: AudioProgressStore,
    private val browse: BookRepository
) {
    suspend fun loadResumeAfterDelay(bookId: Int): ResumePoint? {
        // Try to fetch fresh details with timeout
        val network = withTimeoutOrNull(4000L) {
            try {
                val details = browse.bookDetails(bookId)
                ResumePoint(
                    bookId = details.id,
                    positionSeconds = details.positionSeconds,
                    playedAt = details.playedAt ?: "",
                    time = details.time
                )
            } catch (e: Exception) {
                null
            }
        }
        return network ?: audioProgress.loadProgress(bookId)
    }
}
