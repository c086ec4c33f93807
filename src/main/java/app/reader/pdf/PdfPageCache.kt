/*
 * Renders and measures the pages of one open PDF, sending every renderer call through one mutex
 * and the IO dispatcher. Each entry point checks the index against the page count read at
 * construction, then opens, uses and closes the page inside the lock. The search, list and text
 * helpers go through withPage and turn a rejected index into an empty value, while rendered
 * bitmaps are kept in a small LRU cache.
 */
package app.reader.pdf

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.support.v4.media.session.b_2
import android.util.LruCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.math.roundToInt

class PdfPageCache(val fileDescriptor: ParcelFileDescriptor, private val renderer: PdfRenderer) {
    /**
     * A PdfRenderer allows only one open page at a time, so every openPage call is made while
     * holding this lock.
     */
    private val mutex = Mutex()
    private val pageCount = renderer.pageCount
    /**
     * Keeps at most six bitmaps; the least recently used one is evicted when a seventh is put.
     */
    private val bitmapCache = LruCache<String, Bitmap>(6)
    var closed = false

    suspend fun readPage(pageIndex: Int): PageData? = mutex.withLock {
        if (pageIndex !in 0 until pageCount) return@withLock null
        withContext(Dispatchers.IO) { renderer.openPage(pageIndex).use { PageData(it.width, it.height) } }
    }

    suspend fun loadBitmap(pageIndex: Int, width: Int, rotation: Int): Bitmap? {
        if (pageIndex !in 0 until pageCount || width <= 0) return null
        // Folds negative or large angles into 0..359, so -90 becomes 270 and 450 becomes 90,
        // keeping equivalent rotations on one cache key.
        val normalizedRotation = ((rotation % 360) + 360) % 360
        val cacheKey = "$pageIndex@$width@$normalizedRotation"
        bitmapCache[cacheKey]?.let { return it }
        return mutex.withLock {
            // Checked again under the lock because another caller may have rendered the same key
            // while this one waited, so that bitmap is reused instead of rendered twice.
            bitmapCache[cacheKey]?.let { return@withLock it }
            withContext(Dispatchers.IO) {
                if (pageIndex !in 0 until pageCount) return@withContext null
                renderer.openPage(pageIndex).use { page ->
                    renderPage(page, width, normalizedRotation).also { bitmapCache.put(cacheKey, it) }
                }
            }
        }
    }

    suspend fun findPages(pageIndex: Int, query: String): List<Any> =
        withPage(pageIndex) { page -> page.findText(query) } ?: emptyList()

    suspend fun fetchPageList(pageIndex: Int): List<Any> =
        withPage(pageIndex) { page -> page.pageList() } ?: emptyList()

    suspend fun fetchPageText(pageIndex: Int): String =
        withPage(pageIndex) { page -> page.textContents.joinToString("\n") { it.text } } ?: ""

    // Opens the page and runs the block on it while holding the renderer lock; null for an index out of range.
    suspend fun <T> withPage(pageIndex: Int, block: (PdfRenderer.Page) -> T): T? {
        if (pageIndex !in 0 until pageCount) return null
        return mutex.withLock {
            withContext(Dispatchers.IO) { renderer.openPage(pageIndex).use { page -> block(page) } }
        }
    }

    companion object {
        @Suppress("DEPRECATION")
        private fun renderPage(page: PdfRenderer.Page, targetWidth: Int, rotation: Int): Bitmap {
            val isRotated = rotation == 90 || rotation == 270
            val rotatedWidth = page.width.toFloat().coerceAtLeast(1f)
            val rotatedHeight = page.height.toFloat().coerceAtLeast(1f)
            val displayWidth = if (isRotated) rotatedHeight else rotatedWidth
            val displayHeight = if (isRotated) rotatedWidth else rotatedHeight
            // Width is fixed and height follows the rotated page's aspect ratio: a 612x792 page at
            // rotation 90 with width 1000 has display width 792, scale about 1.263 and height 773.
            val scale = targetWidth / displayWidth
            val targetHeight = (displayHeight * scale).roundToInt().coerceAtLeast(1)
            val bitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888)
            // Starts from opaque white so areas the page leaves unpainted don't stay transparent.
            bitmap.eraseColor(Color.WHITE)
            page.render(bitmap, null, b_2.q(page.width, page.height, targetWidth, rotation), PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            return bitmap
        }
    }
}
