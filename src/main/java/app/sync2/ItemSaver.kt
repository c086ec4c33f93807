/*
 * Passes the store's state, cast to ProgressState, together with anchors to the writer's update.
 */
package app.sync2

import app.cache.CacheStore
import app.state.ComposerUpdater

class ItemSaver(
    private val writer: ComposerUpdater,
    private val holder: CacheStore
) {
    suspend fun invoke(anchors: MeasureInput) {
        writer.update(holder.state as ProgressState, anchors)
    }
}
