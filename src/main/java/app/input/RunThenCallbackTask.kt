/*
 * Saves the request, then disposes onDone if given; if save throws, onDone is not disposed.
 */
package app.input

import app.state.StateRequest
import app.state.StateStore
import kotlinx.coroutines.DisposableHandle

suspend fun runThenCallbackTask(store: StateStore, snapshot: StateRequest, onDone: DisposableHandle?) {
    store.save(snapshot)
    onDone?.dispose()
}
