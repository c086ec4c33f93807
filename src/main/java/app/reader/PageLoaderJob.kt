package app.reader

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope

/** Reports the page index read from [state] to [pageNavigator] as it changes. */
class PageLoaderJob(
    val state: D.C_2,
    val pageNavigator: PageNavigator,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val flow = T5.f0_2.k(snapshotFlow(SelectedPageProvider(state, 0)))
        // Kind 0 converts each value to Int and passes it to onPageChanged.
        val callback = RenderCallback(0, pageNavigator)
        flow.collect(callback)
    }
}
