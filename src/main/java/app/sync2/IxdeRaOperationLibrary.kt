/*
 * Library code that R8 merged into IxdeRaOperation as its mode 0, moved aside here unchanged and
 * left out of the build: material3's anchored-drag step (update the target, then drag through the
 * anchors and target it reads). It names material3 internals under obfuscated and invented names
 * (CacheStore, ProgressAnimation, PairInvoker), nothing in the tree builds mode 0, and the real
 * library is built.
 */
package app.sync2

import app.cache.CacheStore

private class IxdeRaOperationLibrary(
    private val argument: Any?,
    private val payload: Any?,
    private val request: Any?,
    private val mode: Int
) {
    suspend fun invoke(): Any? {
        when (mode) {
            0 -> {
                val store = argument as CacheStore
                // The target is updated before the pair supplier reads it.
                store.updateTarget(payload)
                val animation = request as ProgressAnimation
                androidx.compose.material3.internal.a.a(
                    { Pair(store.anchors, store.target) },
                    { pair -> PairInvoker(animation, store).invoke(pair as Pair<*, *>) }
                )
                return Unit
            }
        }
        return null
    }
}
