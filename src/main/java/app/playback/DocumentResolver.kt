/*
 * Resolves one media id to a LibraryResult holding a single MediaItem by trying the kinds of id in
 * a fixed order. A chapter id comes first. Ids without a book id follow: root children, groups,
 * the root itself and catalog items. Book ids come last. Each branch finds a browse entry through
 * MediaItemBuilder or the services on AutoMediaTree and converts it with resolver.toMediaItem. A
 * lookup that finds nothing throws a ResolveException instead of returning an error result.
 */
package app.playback

import androidx.media3.common.MediaItem
import androidx.media3.session.LibraryResult
import kotlinx.coroutines.flow.first

/**
 * Looks up a single item by its media id: a chapter of the book now playing,
 * a book, a group of a parent's children, the root, or a catalog item.
 */
internal class DocumentResolver(
    private val parentId: String,
    private val resolver: AutoMediaTree
) : suspend () -> LibraryResult<MediaItem> {

    override suspend fun invoke(): LibraryResult<MediaItem> {
        val bookId = MediaItemBuilder.parseBookId(parentId)
        // This check comes before the book id, so a chapter id is always answered from the book
        // now playing. If nothing is playing, or the chapter is not among its items, the request
        // fails as UNAVAILABLE.
        if (MediaItemBuilder.parseChapterId(parentId) != null) {
            val book = resolver.getNowPlaying()
            val chapter = book?.let { MediaItemBuilder.toChapterItems(it) }
                ?.firstOrNull { it.mediaId == parentId }
                ?: throw ResolveException(ErrorCode.UNAVAILABLE)
            return LibraryResult.ofItem(resolver.toMediaItem(chapter), null)
        }
        if (bookId == null) {
            val rootChildren = MediaItemBuilder.buildRootChildren(
                resolver.getNowPlaying(),
                resolver.launchFuture()
            )
            val rootMatch = rootChildren.firstOrNull { it.mediaId == parentId }
            val group = MediaItemBuilder.parseGroupId(parentId)
            // A root child wins over a group reading of the same id. The catalog is consulted only
            // when neither matches and the id is not root.
            val match = when {
                rootMatch != null -> rootMatch
                group != null -> {
                    val children = when (group.parent) {
                        "downloads" -> {
                            val downloads = resolver.playerManager.downloads.first()
                            MediaItemBuilder.buildDownloadItems(downloads, resolver.launchFuture())
                        }
                        "continue" -> resolver.playbackResolver.search(resolver.launchFuture())
                        else -> resolver.getNowPlaying()?.let { MediaItemBuilder.toChapterItems(it) } ?: emptyList()
                    }
                    // A group id stands for the range [start, end) of its parent's children.
                    val first = children.getOrNull(group.start)
                    // For example, start 2 and end 5 take the titles of children 2 and 4. If
                    // either index lies past the list, the group resolves to null and the request
                    // fails as INVALID_REQUEST.
                    val last = first?.let { children.getOrNull(group.end - 1) }
                    if (first != null && last != null) {
                        BrowseEntry(
                            parentId,
                            resolver.launchFuture().rangeTitle(first.title, last.title),
                            null,
                            null,
                            false,
                            null
                        )
                    } else {
                        null
                    }
                }
                parentId == "root" -> null
                else -> resolver.autoCatalog.findItem(parentId, resolver.launchFuture())
            }
            // The root item is built here rather than taken from match, which stays null for root.
            if (parentId == "root") {
                return LibraryResult.ofItem(
                    MediaItemBuilder.buildMediaItem("root", resolver.launchFuture().appName, null),
                    null
                )
            }
            if (match == null) {
                throw ResolveException(ErrorCode.INVALID_REQUEST)
            }
            return LibraryResult.ofItem(resolver.toMediaItem(match), null)
        }
        val book = resolver.playbackResolver.searchBooks(bookId, resolver.launchFuture())
            ?: throw ResolveException(ErrorCode.UNAVAILABLE)
        return LibraryResult.ofItem(resolver.toMediaItem(book), null)
    }
}
