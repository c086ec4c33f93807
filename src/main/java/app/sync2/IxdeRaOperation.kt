package app.sync2

import a3.J0_2
import app.ixdera.detail.CollectionSource
import app.cache.CacheStore
import player.PlaybackItems
import player.PlayerViewModel
import com.galrovel.core.model.IxdeRaFile
import com.galrovel.core.model.IxdeRaMetadata
import com.galrovel.core.model.UpdateIxdeRaFileRequest
import kotlinx.coroutines.flow.first

/**
 * Mode selects the branch, and each branch casts argument, payload and request to different types.
 */
class IxdeRaOperation(
    private val argument: Any?,
    private val payload: Any?,
    private val request: Any?,
    private val mode: Int
) {
    suspend fun invoke(): Any? {
        when (mode) {
            0 -> {
                val store = argument as CacheStore
                // The target is updated before the pair supplier reads it.
                store.updateTarget(payload)
                val animation = request as ProgressAnimation
                androidx.compose.material3.internal.a.a(
                    { Pair(store.anchors, store.target) },
                    { pair -> PairInvoker(animation, store).invoke(pair as Pair<*, *>) }
                )
                return Unit
            }
            1 -> {
                val source = (argument as CollectionSource)
                val file = (payload as IxdeRaFile)
                val metadata = (request as IxdeRaMetadata)
                // Returns the API result unchanged.
                return source.repository.api.updateFile(file.id, UpdateIxdeRaFileRequest(metadata))
            }
            2 -> {
                val item = (payload as String)
                val id = (request as PlayerViewModel)
                val mediaId = PlaybackItems
                // "book/12" gives 12, "book/x" gives null, and an id without the prefix also gives
                // null because it comes back unchanged.
                val prefix = item.removePrefix("book/")
                val value = if (prefix != item) prefix.toIntOrNull() else null
                val chapter = if (item.startsWith("chapter/")) item else null
                // "chapter/3/7" gives "3/7".
                val chapterId = if (chapter != null) chapter.removePrefix("chapter/") else null
                if (chapterId != null) {
                    val parts = chapterId.split("/")
                    // A chapter id has the form "<book>/<chapter>" with numeric parts
                    if (parts.size == 2 && parts[0].toIntOrNull() != null && parts[1].toIntOrNull() != null) {
                        val uiState = id.toUiState()
                        if (uiState != null) {
                            val piles = mediaId.buildBrowseTree(uiState)
                            val found = piles.firstOrNull { it.mediaId == item }
                            if (found != null) return a3.t_2.c(mediaId.toMediaItem(found), null)
                        }
                        // Returned when the chapter id is well formed but there is no UI state or
                        // no matching item.
                        return a3.t_2.b(-3)
                    }
                }
                // Only numeric book ids are looked up among downloads.
                return if (value != null) {
                    val cachedObj = id.repository.downloads.first()
                    val downloadList = cachedObj as List<*>
                    val displayLabels = id.resolveLabels()
                    val downloadItems = mediaId.buildDownloadItems(downloadList, displayLabels)
                    val found = downloadItems.firstOrNull { it.mediaId == item }
                    if (found != null) a3.t_2.c(mediaId.toMediaItem(found), null) else a3.t_2.b(-3)
                } else {
                    val cachedObj = id.toUiState()
                    val displayLabels2 = id.resolveLabels()
                    val browseTree = mediaId.buildRootItems(cachedObj, displayLabels2)
                    val matched = browseTree.firstOrNull { it.mediaId == item }
                    if (matched != null) a3.t_2.c(mediaId.toMediaItem(matched), null) else {
                        val rootLabels = id.resolveLabels()
                        a3.t_2.c(
                            mediaId.createBookItem(
                                "root",
                                rootLabels.appName,
                                null as String?
                            ),
                            null
                        )
                    }
                }
            }
            else -> {
                val id = (request as PlayerViewModel)
                // Stops at the first book that has a resume position.
                val iterator = id.audioProgress.all().iterator()
                var result: Any? = null
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    val position = id.getResumePosition(next.bookId, null)
                    if (position != null) {
                        result = position
                        break
                    }
                }
                // Returned when no book has a resume position.
                return result ?: J0_2(0, 0L, emptyList())
            }
        }
    }
}
