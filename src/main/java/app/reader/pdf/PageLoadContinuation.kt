/*
 * Feeds snapshot-observed values through MappedFlow into PageCollector, skipping consecutive
 * duplicates until the collecting coroutine is cancelled.
 */
package app.reader.pdf

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged

private suspend fun loadPageItems(source: ReaderRepository, initialised: PdfReaderViewModel) {
    val raw = snapshotFlow(ItemCallback(source, 0))
    val mapped = MappedFlow(raw, 1)
    mapped.distinctUntilChanged().collect(PageCollector(1, initialised))
}
