/*
 * Centres the reader's transform on a cached hit's rectangle using the current layout viewport.
 */
package app.reader.pdf

import androidx.compose.foundation.MutatePriority

private suspend fun renderPage(cached: PageItem?, readCache: ReaderRepository) {
    // A null hit leaves the view unchanged.
    cached ?: return
    val viewport = readCache.layout.value.viewport
    val transform = readCache.transform
    // Moves the view onto the hit's rectangle while holding the transform's mutex.
    transform.mutex.mutate(MutatePriority.Default) { transform.centerOn(cached.rect, viewport) }
}
