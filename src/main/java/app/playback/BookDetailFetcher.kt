/*
 * Fetches one book's detail through the library repository's API, and any error from that call
 * reaches the caller.
 */
package app.playback

import com.galrovel.core.model.BookDetail

/**
 * Fetches a book detail by ID.
 */
class BookDetailFetcher(
    private val library: PlaybackLibrary,
) {
    suspend fun fetch(bookId: Int): BookDetail =
        library.bookRepo.api.getBookDetail(bookId)
}
