package app.reader3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

/**
 * The highlights' load when the view model starts (ReaderViewModel's init, as ReaderViewModel2's
 * launches its twin): the cached list with the pending edits at once, then the server's (with the
 * server's ids of what the sync pushed). In the class form Kotlin launches.
 */
class RefreshHighlightsCoroutine(
    private val viewModel: ReaderViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
override suspend fun invoke(scope: CoroutineScope) = with(viewModel) {
    uiState.update {
        // update may rerun this lambda on contention, calling syncBook again.
        val merged = annotationRepo.syncBook(bookId)
        UiState.`copy$default`(it, null, null, null, null, null, null, 0, false, merged, null, null, null, null, 32767 - 1024)
    }
    syncAnnotations()
}
}
