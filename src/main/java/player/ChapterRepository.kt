package player

import app.audiobook.GalroVelApi

internal class ChapterRepository(val api: GalroVelApi) {
    /**
     * Ascending by position; the stable sort keeps API order for equal timestamps.
     */
    suspend fun loadChapters(bookId: Int) = api.getAudiobookBookmarks(bookId)
        .sortedWith { a, b -> a.positionMs.compareTo(b.positionMs) }
}
