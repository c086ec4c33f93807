/*
 * Runs body on each value from DownloadsFlow.observe(lock), in the manner of collectLatest: every
 * new value cancels the job handling the previous one and waits for it to end before a new job
 * handles the new value.
 */
package app.sync2

import app.network.DownloadsFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CollectLauncher(
    private val lock: Function0<Any?>,
    private val body: suspend (Any?) -> Unit
) {
    suspend fun invoke(scope: CoroutineScope) {
        var previous: Job? = null
        val flow = DownloadsFlow.observe(lock)
        flow.collect { latest ->
            previous?.cancel(CollectFinishedSignal())
            // Joining before launching means two bodies never run at the same time.
            previous?.join()
            // UNDISPATCHED starts the body right away in the collecting coroutine, up to its first
            // suspension.
            previous = scope.launch(start = CoroutineStart.UNDISPATCHED) {
                ForwardingCollector(body, latest, scope).invoke(this)
            }
        }
    }
}
