package player

import kotlinx.coroutines.flow.first
import storage.FileChecks

class MediaChildrenLoader(
    private val parentId: String,
    private val viewModel: PlayerViewModel,
    private val params: a3.r0_2
) {
    suspend fun load(): Any {
        // An unknown parentId gives an empty list.
        val items = when (parentId) {
            "root" -> PlaybackItems.buildBrowseTree(viewModel.currentBookInfo(), viewModel.resolveLabels())
            "continue" -> {
                val downloads = viewModel.downloads.items.first()
                val progress = viewModel.audioProgress.all()
                val labels = viewModel.resolveLabels()
                // Only finished downloads whose file is still present, keyed by book.
                val readyDownloads = downloads
                    .filter { it.completed && FileChecks.exists(it.filePath) }
                    .associateBy { it.bookId }
                // Output follows progress order; books without a ready download are dropped.
                progress.sortedWith(OrderComparator(1)).mapNotNull { entry ->
                    readyDownloads[entry.bookId]?.let { PlaybackItems.buildDownloadItem(it, labels) }
                }
            }
            "downloads" -> PlaybackItems.buildDownloadItems(viewModel.downloads.items.first(), viewModel.resolveLabels())
            "now_playing_chapters" -> viewModel.currentBookInfo()?.let(PlaybackItems::buildChapterItems).orEmpty()
            else -> emptyList()
        }
        // The same params are passed through with every branch's items.
        return a3.t_2.d(N4.O_2.q(items.map(PlaybackItems::toMediaItem)), params)
    }
}
