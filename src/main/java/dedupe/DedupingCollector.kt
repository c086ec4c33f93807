package dedupe

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job

/**
 * Runs [upstream] on the value built by [producer] as a session bound to the caller's job. A
 * session still held in [slot] is cancelled and awaited first, so only one runs at a time. The slot
 * is cleared again when this session ends, unless a newer one has already taken it.
 */
class DedupingCollector<T, R>(
    private val producer: (CoroutineScope) -> T,
    private val slot: AtomicReference<PendingOidcState?>,
    private val upstream: suspend (T) -> R,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun collect(scope: CoroutineScope): R {
        val job = PendingOidcState(
            job = scope.coroutineContext.job,
            value = producer(scope),
        )
        // Publishing this session before cancelling the old one means a third caller cancels this
        // session, not the one already being torn down.
        val prev = slot.getAndSet(job)
        prev?.let {
            it.job.cancel()
            // Cancels the previous caller's whole job, then waits until its finally has run, so
            // two upstream calls never overlap.
            it.job.join()
        }
        try {
            return upstream(job.value as T)
        } finally {
            // Clears the slot only while it still holds this session; a newer session's entry
            // stays in place.
            while (!slot.compareAndSet(job, null) && slot.get() === job) { /* retry */ }
        }
    }
}
