/*
 * Takes either the SearchSnapshot cached for this controller or a fresh search, then slices out
 * the requested page and converts each entry with resolver.toMediaItem.
 */
package app.playback

import androidx.media3.common.MediaItem
import androidx.media3.session.LibraryResult
import androidx.media3.session.MediaLibraryService.LibraryParams
import androidx.media3.session.MediaSession
import com.google.common.collect.ImmutableList
import player.BrowseEntry
import player.PlayerViewModel

/**
 * Returns one page of search results for a browser, reusing the results cached
 * for it when they belong to the same query and session.
 */
internal class ChildPageLoader(
    private val resolver: PlayerViewModel,
    private val item: MediaSession.ControllerInfo,
    private val rawQuery: String,
    private val page: Int,
    private val pageSize: Int,
    private val labels: LibraryParams?
) : suspend () -> LibraryResult<ImmutableList<MediaItem>> {

    override suspend fun invoke(): LibraryResult<ImmutableList<MediaItem>> {
        val cached = resolver.mediaCache[item]
        // The cache is reused only when its query and scope match the current request and session
        // key; otherwise the fresh search is not stored.
        val books = cached
            ?.takeIf { it.query == rawQuery && it.scope == resolver.sessionKey() }
            ?.entries as List<BrowseEntry>?
            ?: resolver.searchService.searchBooks(rawQuery, resolver.resolveLabels(), resolver.toUiState()?.bookId)
        val count = pageSize.coerceAtLeast(0)
        // The product is a Long, so it cannot overflow Int. With page 2 and size 10 the offset is
        // 20, so 25 results give items 20 to 24, and page 5 gives none.
        val offset = page.toLong().coerceAtLeast(0L) * count
        val from = offset.coerceAtMost(books.size.toLong()).toInt()
        val items = books.drop(from).take(count).map { resolver.toMediaItem(it) }
        return LibraryResult.ofItemList(ImmutableList.copyOf(items), labels)
    }
}
