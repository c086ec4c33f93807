package app.playback

import app.browse.ContinueStore
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Resolves a book's audio progress, falling back to the locally stored copy.
 */
class AudioProgressSync(
    private val audioProgress: AudioProgressStore,
    private val browse: ContinueStore,
) {
    /**
     * Looks up [bookId] with a 4-second cap and falls back to
     * [AudioProgressStore.storedContinue] when that times out or finds nothing.
     */
    suspend fun fetchBrowseAfterDelay(bookId: Int): Continue? =
        withTimeoutOrNull(4_000L) { browse.loadContinue(bookId) }
            ?: audioProgress.storedContinue(bookId)
}
