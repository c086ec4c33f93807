/*
 * Hands the clear request to the store's save and does nothing more.
 */
package app.input

import app.state.ClearRequest
import app.state.StateStore

suspend fun clearStateTask(store: StateStore, request: ClearRequest) {
    store.save(request)
}
