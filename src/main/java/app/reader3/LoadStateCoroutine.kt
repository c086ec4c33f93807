package app.reader3

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** TaskRunner 11's work after the paging hint is closed: marks the hint seen (in the class form Java launches). */
class LoadStateCoroutine(
    private val viewModel: ReaderViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
override suspend fun invoke(scope: CoroutineScope) = with(viewModel) {
    val store = settingsStore
    // Writes true under the paging-hint key; repeated calls leave the same value.
    store.markPagingHintSeen()
}
}
