/*
 * On the main pass, a pointer event of type 4 saves a new StateSnapshot to the store, and type 5
 * saves a ClearRequest for it. Each is launched from scope() and serialized by a mutex. When the
 * listener is cleared or stopped, any open snapshot is flushed as a clear request. store must be
 * set before events arrive.
 */
package app.input

import app.gesture.GestureEvent
import app.gesture.GesturePass
import app.gesture.node.GestureListener
import app.state.ClearRequest
import app.state.StateSnapshot
import app.state.StateStore
import dedupe.DedupeBase
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class GestureController : DedupeBase(), GestureListener {
    lateinit var store: StateStore
    private var snapshot: StateSnapshot? = null
    private val snapshotMutex = Mutex()

    private suspend fun saveSnapshot() {
        snapshotMutex.withLock {
            // Repeated type-4 events keep the first snapshot instead of saving another.
            if (snapshot == null) {
                val current = StateSnapshot()
                store.save(current)
                snapshot = current
            }
        }
    }

    private suspend fun clearSnapshot() {
        snapshotMutex.withLock {
            snapshot?.let {
                store.save(ClearRequest(it))
                snapshot = null
            }
        }
    }

    override fun onCleared() {
        flushSnapshot()
    }

    /**
     * Runs from non-suspending callbacks, so it skips the mutex and calls flush instead of save.
     */
    private fun flushSnapshot() {
        snapshot?.let {
            store.flush(ClearRequest(it))
            snapshot = null
        }
    }

    override fun onPointerEvent(event: GestureEvent, pass: GesturePass, timestamp: Long) {
        if (pass == GesturePass.Main) {
            if (event.type == 4) scope().launch { saveSnapshot() }
            else if (event.type == 5) scope().launch { clearSnapshot() }
        }
    }

    override fun onStop() {
        flushSnapshot()
    }
}
