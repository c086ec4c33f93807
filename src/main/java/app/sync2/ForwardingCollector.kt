/*
 * Runs block on one value and then cancels the sink scope with CollectFinishedSignal; if block
 * throws, the cancel is skipped.
 */
package app.sync2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class ForwardingCollector(
    private val block: suspend (Any?) -> Unit,
    private val value: Any?,
    private val sink: CoroutineScope
) {
    suspend fun invoke(scope: CoroutineScope) {
        this.block(value)
        val signal = CollectFinishedSignal()
        this.sink.cancel(signal)
    }
}
