/*
 * Turns downloaded books and recent progress into id lists and pairs them. Each pair that differs
 * from the previous one is passed to the PlaybackServiceHandler that refreshes the downloads and
 * continue lists. Because whole lists are compared, reordering also counts as a change. The
 * initial pair is skipped.
 */
package app.playback

import com.galrovel.feature.player.PlaybackService
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map

/**
 * Watches download state and audio progress, and tells [PlaybackService] to refresh when either changes.
 */
class PlaybackProgressObserver(
    private val service: PlaybackService,
) {
    suspend fun observe() {
        val downloadedIds = service.downloads.downloadedBooks.map { books -> books.map { it.id } }
        val recentIds = service.audioProgress.dao.observeRecent().map { entries -> entries.map { it.bookId } }
        combine(downloadedIds, recentIds) { downloaded, recent -> downloaded to recent }
            .distinctUntilChanged()
            // The first emission is the current state, not a change.
            .drop(1)
            .collect(PlaybackServiceHandler(service, 1))
    }
}
