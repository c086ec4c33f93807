package app.pages

import G.e_2
import androidx.compose.runtime.snapshotFlow
import app.reader.RenderCallback
import app.reader.ValueSupplier

class ReaderStart(private val pager: e_2, private val viewModel: ReaderViewModel) {
    /**
     * snapshotFlow emits only when the supplied value changes, and collect suspends until
     * cancelled.
     */
    suspend operator fun invoke() {
        val counter = snapshotFlow(ValueSupplier(pager, 1))
        counter.collect(RenderCallback(12, viewModel))
    }
}
