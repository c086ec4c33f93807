/*
 * Chooses where playback starts for a requested item list. A chapter id is tried first, then a
 * book id, and each is resolved to a saved resume position. Otherwise the requested index and
 * offset are used unchanged.
 */
package player

class PlaybackPositionLoader(
    private val items: List<androidx.media3.common.MediaItem>,
    private val viewModel: PlayerViewModel,
    private val startIndex: Int,
    private val startPositionMs: Long
) {
    suspend fun load(): app.media.PlaybackPosition {
        val chapterPosition = items
            .firstNotNullOfOrNull { item ->
                val mediaId = item.mediaId
                // An id like chapter/12/3 splits into book 12, chapter 3, and a wrong part count
                // or non-numeric part skips that item.
                val parts = if (mediaId.startsWith("chapter/")) mediaId.removePrefix("chapter/").split("/") else null
                if (parts != null && parts.size == 2) {
                    val bookId = parts[0].toIntOrNull()
                    val chapterIndex = parts[1].toIntOrNull()
                    if (bookId != null && chapterIndex != null) bookId to chapterIndex else null
                } else {
                    null
                }
            }
        val navigatedPosition = if (chapterPosition != null) {
            viewModel.getResumePosition(chapterPosition.first, chapterPosition.second)
        } else {
            // Only ids that actually carried the book/ prefix survive, and the first numeric one
            // resumes with no chapter.
            items.mapNotNull { it.mediaId.removePrefix("book/").takeIf { id -> id != it.mediaId } }
                .firstNotNullOfOrNull { it.toIntOrNull() }
                ?.let { bookId -> viewModel.getResumePosition(bookId, null) }
        }

        return navigatedPosition ?: app.media.PlaybackPosition(items, startIndex, startPositionMs)
    }
}
