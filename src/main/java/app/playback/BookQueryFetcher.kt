/*
 * Searches the library API for books matching free text, restricted to supported audio formats
 * with the default sort, and always passes 0 and 40 to the query builder.
 */
package app.playback

import app.audio.BookQueries
import app.formats.AudioFormats
import app.query.BookFilter
import app.query.BookSort

class BookQueryFetcher(
    private val library: PlaybackLibrary,
) {
    // Queries one page of books for the search text, restricted to the audio formats
    suspend fun fetch(searchText: String) = library.api.queryBooks(
        BookQueries.create(BookFilter(2043, AudioFormats.supportedFormats.toList()), BookSort(), 0, 40, searchText),
    )
}
