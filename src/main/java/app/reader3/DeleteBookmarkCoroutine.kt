/*
 * Deletes one bookmark of the open book through the bookmark API. On success it removes that
 * bookmark from the UI state's list, and on failure it only sets the delete error message.
 */
package app.reader3

import com.galrovel.R
import com.galrovel.core.model.BookBookmark
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation
import pdf.PdfError

/** A bookmark's delete (ReaderActionHandler 1, in the class form Java launches). */
class DeleteBookmarkCoroutine(
    private val viewModel: ReaderViewModel,
    private val bookmarkId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
override suspend fun invoke(scope: CoroutineScope) = with(viewModel) {
    runCatching { bookmarkRepo.api.deleteBookBookmark(bookId, bookmarkId) }
        .onSuccess {
            // Every bookmark whose id equals bookmarkId is filtered out, so duplicates go too. The
            // cast assumes each list entry is a BookBookmark.
            uiState.update { cur ->
                UiState.`copy$default`(cur, null, null, null, null, null, null, 0, false, null, cur.bookmarks.filterNot { (it as BookBookmark).id == bookmarkId }, null, null, null, 32767 - 2048)
            }
        }
        .onFailure {
            uiState.update { UiState.`copy$default`(it, null, null, null, null, null, null, 0, false, null, null, null, null, PdfError.Resource(R.string.reader_err_bookmark_delete, emptyList()), 32767 - 16384) }
        }
    Unit
}
}
