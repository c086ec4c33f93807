/*
 * Builds the media-library children for a browse parent id as a LibraryResult item list. Fixed ids
 * map to the browse tree, resumable completed downloads, all downloads, or the current chapters,
 * and any other id yields an empty list. Each built item is converted through the view model
 * before being wrapped with the given params.
 */
package player

import androidx.media3.session.LibraryResult
import androidx.media3.session.MediaLibraryService.LibraryParams
import app.reader2.isCompleteState
import com.google.common.collect.ImmutableList
import kotlinx.coroutines.flow.first

class MediaChildrenLoader(
    private val parentId: String,
    private val viewModel: PlayerViewModel,
    private val params: LibraryParams?
) {
    suspend fun load(): Any {
        val items = when (parentId) {
            "root" -> PlaybackItems.buildBrowseTree(viewModel.toUiState(), viewModel.resolveLabels())
            "continue" -> {
                val downloads = viewModel.downloads.downloadsFlow.first()
                val progress = viewModel.audioProgress.all()
                val labels = viewModel.resolveLabels()
                // Only finished audiobook downloads, keyed by book.
                val readyDownloads = downloads
                    .filter { it.isAudiobook && it.status.isCompleteState() }
                    .associateBy { it.bookId }
                // Progress entries, ordered by OrderComparator(1), keep only books that have a
                // completed audiobook download, so progress without one drops out.
                progress.sortedWith(OrderComparator(1)).mapNotNull { entry ->
                    readyDownloads[entry.bookId]?.let { PlaybackItems.toDownloadItem(it, labels) }
                }
            }
            "downloads" -> PlaybackItems.buildDownloadItems(viewModel.downloads.downloadsFlow.first(), viewModel.resolveLabels())
            "now_playing_chapters" -> viewModel.toUiState()?.let(PlaybackItems::buildChapterItems).orEmpty()
            else -> emptyList()
        }
        return LibraryResult.ofItemList(ImmutableList.copyOf(items.map(viewModel::toMediaItem)), params)
    }
}
