/*
 * Collects the host store's flow with a StateCollector given three null holders, the host and 2.
 */
package app.input

import app.collector.StateCollector
import kotlin.jvm.internal.Ref

suspend fun observeStateTask(host: StateHost) {
    val query = Ref.ObjectRef<Any?>()
    val type = Ref.ObjectRef<Any?>()
    val author = Ref.ObjectRef<Any?>()
    host.store.asFlow().collect(
        StateCollector(query, type, author, host, 2)
    )
}
