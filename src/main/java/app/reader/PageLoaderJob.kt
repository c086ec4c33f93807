package app.reader

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged

/** Reports the page index read from [state] to [pageNavigator] as it changes. */
class PageLoaderJob(
    val state: D.C_2,
    val pageNavigator: PageNavigator,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val flow = snapshotFlow { state.firstVisibleItemIndex }.distinctUntilChanged()
        // Each value goes to onPageChanged (RenderCallback kind 0's job).
        flow.collect { pageNavigator.onPageChanged(it) }
    }
}
