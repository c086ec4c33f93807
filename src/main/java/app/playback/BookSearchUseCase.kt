/*
 * Searches downloaded books locally and the remote catalog, then merges both into one ranked list
 * of at most 40 entries. The local pass matches query words against each downloaded item's title,
 * author and narrator. A remote failure is held back so local hits can still be returned. Both
 * sources use "book/<id>" media ids, which join downloads, recent progress and the selected book
 * to entries.
 */
package app.playback

import app.download.DownloadRepository
import player.AudioProgressStore
import player.BrowseEntry
import player.PlaybackItems
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.first

/**
 * Searches downloaded books and the remote catalog, then merges and ranks the hits.
 */
class BookSearchUseCase(
    private val catalog: LibraryRepository,
    private val downloads: DownloadRepository,
    private val progress: AudioProgressStore,
) {
    /**
     * Searches [query] for [filter]. A blank query returns the regular library listing.
     *
     * @throws Exception the remote search error, when the remote search failed and nothing matched locally.
     */
    suspend fun searchBooks(query: String, filter: LibraryLabels, selectedId: Int?): List<BrowseEntry> {
        // The query is trimmed and lowercased, so all later matching and the prefix ranking are
        // case-insensitive.
        val trimmed = query.trim().lowercase()
        // A blank query skips matching, ranking and the 40-entry cap.
        if (trimmed.isBlank()) return catalog.loadLibrary(filter)

        val downloaded = downloads.downloadsFlow.first()
        val byId = downloaded.associateBy { "book/${it.bookId}" }
        // Every space-separated word must appear somewhere in the text; "dune herbert" matches
        // "Dune" by "Frank Herbert". Empty words from double spaces match anything.
        val localItems = PlaybackItems.buildDownloadItems(downloaded, filter)
            .filter { item ->
                val dl = byId[item.mediaId]
                "${item.title} ${dl?.authors.orEmpty()} ${dl?.narrators.orEmpty()}"
                    .lowercase()
                    .let { haystack -> trimmed.split(' ').all { it in haystack } }
            }

        // The failure is kept rather than thrown, so local hits still return when the catalog is
        // unreachable.
        var remoteError: Exception? = null
        val remote = try {
            catalog.searchBooks(query.trim(), filter).entries as List<BrowseEntry>
        } catch (error: CancellationException) {
            // Only a timeout counts as a failed search; any other cancellation propagates.
            if (error !is TimeoutCancellationException) throw error
            remoteError = error
            emptyList()
        } catch (error: Exception) {
            remoteError = error
            emptyList()
        }

        // Throws only when there are no results at all and the remote search failed.
        if (localItems.isEmpty() && remote.isEmpty() && remoteError != null) throw remoteError

        // A lower index in the recent-progress list ranks earlier, and books missing from it sort
        // last.
        val recentRank = progress.all()
            .mapIndexed { index, entry -> "book/${entry.bookId}" to index }
            .toMap()
        val selectedMediaId = selectedId?.let { "book/$it" }

        // distinctBy keeps the first copy, so a local entry wins over its remote duplicate. For
        // the query "du", "Dune" sorts before a selected "Children of Dune" because a title prefix
        // match is compared first.
        return (localItems + remote)
            .distinctBy { it.mediaId }
            .sortedWith(
                compareByDescending<BrowseEntry> { it.title.lowercase().startsWith(trimmed) }
                    .thenByDescending { it.mediaId == selectedMediaId }
                    .thenBy { recentRank[it.mediaId] ?: Int.MAX_VALUE }
                    .thenBy { it.title.lowercase() }
                    .thenBy { it.mediaId },
            )
            .take(40)
    }
}
