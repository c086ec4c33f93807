/*
 * Collects a snapshotFlow over ValueSupplier(pager, 1) and passes each value it emits, as an Int,
 * to viewModel.onPageChanged; the collection continues until the calling coroutine is cancelled.
 */
package app.pages

import G.e_2
import androidx.compose.runtime.snapshotFlow
import app.reader.ValueSupplier

class ReaderStart(
    private val pager: e_2,
    private val viewModel: ReaderViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val counter = snapshotFlow(ValueSupplier(pager, 1))
        counter.collect { viewModel.onPageChanged(it as Int) }
    }
}
