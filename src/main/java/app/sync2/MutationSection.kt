/*
 * Runs block as a prioritised mutation. The record is placed in store.current, and the mutation it
 * replaces is cancelled unless that one outranks it. Then block runs under store.lock, and the
 * record is cleared afterwards.
 */
package app.sync2

import app.input.MutationPriority
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.withLock

class MutationSection(
    private val scope: MutationPriority,
    private val store: MutationStore,
    private val block: suspend () -> Any?
) {
    suspend fun invoke(coroutineScope: CoroutineScope): Any? {
        // Needs a Job in the context; the !! throws if there is none.
        val pending = coroutineScope.coroutineContext[Job]!!
        val record = MutationRecord(scope, pending)
        val ref = store.current
        // The compare-and-set loop retries when another caller changes the reference between get
        // and set.
        while (true) {
            val previous = ref.get()
            // A running mutation with a higher priority may not be replaced
            if (previous != null && record.id < previous.id) {
                throw CancellationException("Current mutation had a higher priority")
            }
            if (ref.compareAndSet(previous, record)) {
                previous?.command?.cancel()
                break
            }
        }
        return store.lock.withLock {
            try {
                block()
            } finally {
                // The record is cleared only while it is still current, so a newer mutation's
                // record stays in place.
                ref.compareAndSet(record, null)
            }
        }
    }
}
