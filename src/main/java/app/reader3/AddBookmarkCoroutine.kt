/*
 * Sends a new bookmark for the open book to the bookmark API and records the outcome in the view
 * model's UI state. The class is itself a suspending function of a coroutine scope, and its invoke
 * runs the request once without using the scope.
 */
package app.reader3

import com.galrovel.R
import com.galrovel.core.model.CreateBookBookmark
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation
import pdf.PdfError

/**
 * On success the server's returned bookmark is prepended, newest first; any failure only sets a
 * message. (In the class form ActionReference 26 launches.)
 */
class AddBookmarkCoroutine(
    private val viewModel: ReaderViewModel,
    private val href: String,
    private val label: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
override suspend fun invoke(scope: CoroutineScope) = with(viewModel) {
    // runCatching turns any exception from the request into a failed Result, so a failed save ends
    // in onFailure instead of leaving invoke with a throw.
    runCatching {
        bookmarkRepo.api.createBookBookmark(
            bookId,
            CreateBookBookmark(href, label),
        )
    }
        .onSuccess { created ->
            uiState.update { cur -> UiState.`copy$default`(cur, null, null, null, null, null, null, 0, false, null, listOf<Any?>(created) + cur.bookmarks, null, null, null, 32767 - 2048) }
        }
        .onFailure {
            uiState.update { UiState.`copy$default`(it, null, null, null, null, null, null, 0, false, null, null, null, null, PdfError.Resource(R.string.reader_err_bookmark_save, emptyList()), 32767 - 16384) }
        }
    Unit
}
}
