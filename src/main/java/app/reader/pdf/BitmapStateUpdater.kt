/*
 * Replaces the bitmap state with a freshly rendered page, passing through null so the previous
 * page isn't shown while loading.
 */
package app.reader.pdf

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState

internal suspend fun MutableState<Bitmap?>.updateBitmap(pageCache: PdfPageCache, pageIndex: Int, width: Int, rotation: Int) {
    value = null
    value = pageCache.loadBitmap(pageIndex, width, rotation)
}
