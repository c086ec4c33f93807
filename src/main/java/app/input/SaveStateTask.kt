/*
 * Passes the given snapshot straight to the store's save, with no other work.
 */
package app.input

import app.state.StateSnapshot
import app.state.StateStore

suspend fun saveStateTask(
    store: StateStore,
    snapshot: StateSnapshot
) {
    store.save(
        snapshot
    )
}
