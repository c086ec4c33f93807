/*
 * Watches the pager through a snapshot flow and passes each new distinct value, with the items, to
 * PageChangeCollector.
 */
package app.reader.pdf

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged

private suspend fun loadItems(pagerState: PagerState, initialised: PdfReaderViewModel, items: List<PageItem>) {
    val flattened = snapshotFlow(ValueSupplier(pagerState, 1)).distinctUntilChanged()
    // collect suspends until the coroutine is cancelled.
    flattened.collect(PageChangeCollector(initialised, 1, items))
}
