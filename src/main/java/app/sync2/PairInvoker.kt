/*
 * Splits a pair into a MeasureInput and a target and runs the progress animation on the store's
 * state with them.
 */
package app.sync2

import app.cache.CacheStore

class PairInvoker(
    private val animation: ProgressAnimation,
    private val holder: CacheStore
) {
    suspend fun invoke(pair: Pair<*, *>) {
        val first = pair.first as MeasureInput
        val second = pair.second
        animation.invoke(holder.state as ProgressState, first, second)
    }
}
