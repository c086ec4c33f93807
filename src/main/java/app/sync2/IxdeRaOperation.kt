/*
 * Runs one of three operations chosen by mode, casting argument, payload and request to the types
 * that branch needs. Mode 1 sends a metadata update for a file, mode 2 resolves a media id string
 * to a LibraryResult built from the player's items, and any other mode returns the first stored
 * resume position.
 */
package app.sync2

import androidx.media3.session.LibraryResult
import app.media.PlaybackPosition
import app.ixdera.detail.CollectionSource
import player.PlaybackItems
import player.PlayerViewModel
import com.galrovel.core.model.IxdeRaFile
import com.galrovel.core.model.IxdeRaMetadata
import com.galrovel.core.model.UpdateIxdeRaFileRequest
import kotlinx.coroutines.flow.first

class IxdeRaOperation(
    private val argument: Any?,
    private val payload: Any?,
    private val request: Any?,
    private val mode: Int
) {
    suspend fun invoke(): Any? {
        when (mode) {
            1 -> {
                // Each cast throws ClassCastException when the inputs do not fit this mode.
                val source = (argument as CollectionSource)
                val file = (payload as IxdeRaFile)
                val metadata = (request as IxdeRaMetadata)
                return source.repo.api.updateFile(file.id, UpdateIxdeRaFileRequest(metadata))
            }
            2 -> {
                val item = (payload as String)
                val id = (request as PlayerViewModel)
                val prefix = item.removePrefix("book/")
                // removePrefix returns the same string when the prefix is absent, so the
                // inequality checks for it: "book/12" gives 12, while "book/x" gives null and
                // falls through to the browse tree.
                val value = if (prefix != item) prefix.toIntOrNull() else null
                val chapter = if (item.startsWith("chapter/")) item else null
                val chapterId = if (chapter != null) chapter.removePrefix("chapter/") else null
                // For "chapter/3/7", chapterId is "3/7"; a malformed id such as "chapter/3" fails
                // the check below and, having no book number, falls through to the browse tree.
                if (chapterId != null) {
                    val parts = chapterId.split("/")
                    // A chapter id has the form "<book>/<chapter>" with numeric parts
                    if (parts.size == 2 && parts[0].toIntOrNull() != null && parts[1].toIntOrNull() != null) {
                        val uiState = id.toUiState()
                        if (uiState != null) {
                            val piles = PlaybackItems.buildChapterItems(uiState)
                            // The match uses the full id, including its "chapter/" prefix.
                            val found = piles.firstOrNull { it.mediaId == item }
                            if (found != null) return LibraryResult.ofItem(id.toMediaItem(found), null)
                        }
                        // A well-formed chapter id with no UI state or no matching item gives an
                        // error result with code -3 without trying the other lookups.
                        return LibraryResult.ofError<Any>(-3)
                    }
                }
                return if (value != null) {
                    // first() suspends until downloadsFlow emits and then uses only that one list.
                    val cachedObj = id.downloads.downloadsFlow.first()
                    val downloadList = cachedObj as List<*>
                    val displayLabels = id.resolveLabels()
                    val downloadItems = PlaybackItems.buildDownloadItems(downloadList, displayLabels)
                    val found = downloadItems.firstOrNull { it.mediaId == item }
                    if (found != null) LibraryResult.ofItem(id.toMediaItem(found), null) else LibraryResult.ofError<Any>(-3)
                } else {
                    val cachedObj = id.toUiState()
                    val displayLabels2 = id.resolveLabels()
                    val browseTree = PlaybackItems.buildBrowseTree(cachedObj, displayLabels2)
                    val matched = browseTree.firstOrNull { it.mediaId == item }
                    // An id that matches nothing resolves to a root item titled with the app name,
                    // not an error.
                    if (matched != null) LibraryResult.ofItem(id.toMediaItem(matched), null) else {
                        val rootLabels = id.resolveLabels()
                        LibraryResult.ofItem(
                            PlaybackItems.createBookItem(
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
                val iterator = id.audioProgress.all().iterator()
                var result: Any? = null
                // Entries are checked in the order all() returns them, and the first book with a
                // non-null resume position wins.
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    val position = id.getResumePosition(next.bookId, null)
                    if (position != null) {
                        result = position
                        break
                    }
                }
                // When no entry has a position, returns a PlaybackPosition built from an empty
                // list and zeros.
                return result ?: PlaybackPosition(emptyList(), 0, 0L)
            }
        }
    }
}
