/*
 * Builds the playback result for a request by trying four routes in a fixed order: a text query,
 * then a chapter id, then a book id, and finally passing the items through unchanged. Every route
 * except the empty list goes through service.searchItems. A request that cannot be resolved throws
 * ResolveException with a LoadState that tells the cases apart.
 */
package app.playback

/** Превращает запрошенные элементы в список для воспроизведения: по поисковому запросу, по id книги или главы либо как есть. */
internal class PlaybackItemLoader(
    private val items: O4.h0_2<W1.H_2>,
    private val index: Int,
    private val service: AutoMediaTree,
    private val session: b3.s0_2,
    val callingPackage: b3.M0_2,
    val timestamp: Long,
) {

    @Suppress("ConvertToStatement")
    internal suspend operator fun invoke(): b3.N0_2 {
        // An empty list returns an empty result at position zero and 0L instead of throwing.
        if (items.isEmpty()) return b3.N0_2(0, 0L, emptyList())
        // An index out of range falls back to the last item, so index 5 with three items uses
        // items[2].
        val item = items.getOrNull(index) ?: items.last()
        item.f.b?.let { query ->
            val resume = if (query.isBlank()) {
                // A blank query resumes the first resumable item; if this returns null, the check
                // below throws NO_HISTORY.
                service.playbackResolver.findFirstResume()
            } else {
                val ctx = service.createStrings()
                val now = service.getNowPlaying()
                val found = service.search.searchBooks(query, ctx, now?.bookId).firstOrNull()
                    ?: throw ResolveException(LoadState.NO_RESULTS)
                // Only ids starting with "book/" count, because removePrefix returns the same
                // string when the prefix is absent and takeIf then gives null. For example,
                // "book/42" gives 42, while "author/3" gives null.
                val bookId = found.mediaId.removePrefix("book/").takeIf { it != found.mediaId }?.toIntOrNull()
                if (bookId == null || bookId <= 0) throw ResolveException(LoadState.UNAVAILABLE)
                service.playbackResolver.findResume(bookId) ?: throw ResolveException(LoadState.UNAVAILABLE)
            }
            resume ?: throw ResolveException(if (query.isBlank()) LoadState.NO_HISTORY else LoadState.NO_RESULTS)
            return service.searchItems(service.resolveMedia(session, resume))
        }
        // A chapter id is tried before a book id, so an id that matches both is loaded as a
        // chapter.
        MediaTree.parseChapterId(item.a)?.let { (bookId, chapterIndex) ->
            return service.searchItems(
                service.loadMediaSource(session, bookId, chapterIndex)
                    ?: throw ResolveException(LoadState.UNAVAILABLE),
            )
        }
        MediaTree.parseBookId(item.a)?.let { bookId ->
            return service.searchItems(
                service.loadMediaSource(session, bookId, null)
                    ?: throw ResolveException(LoadState.UNAVAILABLE),
            )
        }
        // Items pass through as they are only when the caller is this app's own package and every
        // item has a non-null b.
        if (callingPackage.a() == service.context.packageName && items.all { it.b != null }) {
            return service.searchItems(b3.N0_2(index, timestamp, items))
        }
        throw ResolveException(LoadState.INVALID_REQUEST)
    }
}
