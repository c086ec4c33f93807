/*
 * Saves a highlight from a text selection. If the selection has a server id, the existing
 * annotation is edited; otherwise a new one is created from the selection's range. After a save,
 * highlights are reloaded and annotations refreshed, while any failure instead sets an error
 * message and skips the reload.
 */
package app.reader2

import com.galrovel.R
import kotlinx.coroutines.flow.update
import ui.ResourceText

private suspend fun ReaderViewModel.saveHighlight(
    sel: TextSelection,
    editId: String?,
    comment: String?,
    color: Int?,
) {
    try {
        val serverId = sel.serverId
        val range = sel.range
        when {
            serverId != null -> {
                // An existing highlight is updated in place; its anchors stay as they are.
                if (editId != null) {
                    // Here editId is written into the color field, and color and comment go out as
                    // two separate update calls.
                    annotationSyncer.updateAnnotation(bookId, serverId) { it.copy(color = editId) }
                }
                if (comment != null) {
                    annotationSyncer.updateAnnotation(bookId, serverId) { it.copy(note = comment) }
                }
            }
            // A new selection with no range or color does nothing, but still runs the reload
            // below.
            range == null || color == null -> Unit
            else -> {
                val startCfi = range.startCfi
                val endCfi = range.endCfi
                annotationSyncer.createAnnotation(
                    bookId,
                    color,
                    startCfi,
                    endCfi,
                    editId ?: AnnotationSyncer.HIGHLIGHT_COLORS.first().second,
                    comment,
                    _state.value.fileId,
                )
            }
        }
    } catch (e: Throwable) {
        _state.update {
            it.copy(actionMessage = ResourceText(R.string.reader_err_highlight_save, emptyList()))
        }
        return
    }
    reloadHighlights()
    refreshAnnotations()
}
