/*
 * Fetches a book's resume point from the server within four seconds, falling back to the locally
 * stored progress when the call fails or times out.
 */
package player

import app.books.BookRepository
import java.time.Instant
import kotlinx.coroutines.withTimeoutOrNull

class ResumeLoader(
    val audioProgress: AudioProgressStore,
    val browse: BookRepository
) {
    suspend fun loadResumeAfterDelay(bookId: Int): ResumePoint? {
        // Try to fetch fresh details with timeout
        val network = withTimeoutOrNull(4000L) {
            try {
                val details = browse.api.getAudioProgress(bookId)
                // updatedAt must parse as an ISO-8601 instant; a parse failure is caught and falls
                // back like a network error.
                ResumePoint(details, Instant.parse(details.updatedAt).toEpochMilli())
            } catch (e: Exception) {
                null
            }
        }
        return network ?: audioProgress.loadProgress(bookId)
    }
}
