package app.reader

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.graphics.pdf.content.PdfPageLinkContent
import android.graphics.pdf.models.PageMatchBounds
import android.os.ParcelFileDescriptor
import android.util.LruCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import render.buildPageMatrix
import kotlin.math.roundToInt

class PdfPageCache(
    val pfd: ParcelFileDescriptor,
    val renderer: PdfRenderer,
) {
    /**
     * Every page open goes through this lock, because PdfRenderer allows only one page to be open
     * at a time.
     */
    val mutex = Mutex()
    var closed = false
    val pageCount: Int = renderer.pageCount

    /** Rendered pages keyed by "index@width@rotation"; holds at most six. */
    val bitmapCache = LruCache<String, Bitmap>(6)

    /**
     * Render [page] scaled to [widthPx] wide and rotated by [rotationDegrees],
     * on an opaque white background.
     */
    private fun renderPage(
        page: PdfRenderer.Page,
        widthPx: Int,
        rotationDegrees: Int,
    ): Bitmap {
        // Only 90 and 270 swap the page's width and height; any other value keeps the page
        // upright.
        val rotate = rotationDegrees == 90 || rotationDegrees == 270
        val srcW = page.width.coerceAtLeast(1)
        val srcH = page.height.coerceAtLeast(1)
        val rotSrcW = if (rotate) srcH else srcW
        val rotSrcH = if (rotate) srcW else srcH

        val scale = widthPx.toFloat() / rotSrcW
        val destW = widthPx
        // A 600×800 page at widthPx 300 has scale 0.5, giving a 300×400 bitmap. Rotated 90, the
        // scale becomes 300/800, giving 300×225.
        val destH = (rotSrcH * scale).roundToInt().coerceAtLeast(1)

        val bitmap = Bitmap.createBitmap(destW, destH, Bitmap.Config.ARGB_8888)
        // The page is filled white first, so areas the page leaves unpainted stay white rather
        // than transparent.
        bitmap.eraseColor(android.graphics.Color.WHITE)

        page.render(
            bitmap,
            null,
            buildPageMatrix(page.width, page.height, widthPx, rotationDegrees),
            PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY,
        )
        return bitmap
    }

    /**
     * Returns the cached bitmap of page [index], rendering and caching it
     * under the lock when missing.
     */
    suspend fun getPageBitmap(
        index: Int,
        widthPx: Int,
        rotationDegrees: Int,
    ): Bitmap? {
        if (index !in 0 until pageCount || widthPx <= 0) return null
        val sizeKey = widthPx
        // The rotation is normalised into 0–359, so -90 and 270 share a cache key, and 450 maps to
        // 90.
        val rotKey = ((rotationDegrees % 360) + 360) % 360
        val key = "$index@$sizeKey@$rotKey"
        // This lookup runs without the lock; a miss falls through to the locked path below.
        bitmapCache.get(key)?.let { return it }

        return mutex.withLock {
            // The cache is checked again after taking the lock, since a caller queued ahead may
            // have rendered this key already.
            bitmapCache.get(key)?.let { return@withLock it }
            withContext(Dispatchers.IO) {
                // Once the cache is closed, no page is opened.
                if (closed) return@withContext null
                val page = renderer.openPage(index)
                try {
                    renderPage(page, widthPx, rotKey).also { bitmapCache.put(key, it) }
                } finally {
                    // The page is closed even if rendering throws; otherwise the next openPage
                    // would fail.
                    page.close()
                }
            }
        }
    }

    suspend fun getPageSize(index: Int): PageSize = mutex.withLock {
        withContext(Dispatchers.IO) {
            val page = renderer.openPage(index)
            try {
                PageSize(page.width, page.height)
            } finally {
                page.close()
            }
        }
    }

    /**
     * An out-of-range index yields an empty string.
     */
    suspend fun getPageText(index: Int): String =
        withPage(index) { page -> page.textContents.joinToString("\n") { it.text } } ?: ""

    suspend fun getPageLinks(index: Int): List<PdfPageLinkContent> =
        withPage(index) { page -> page.linkContents }.orEmpty()

    suspend fun search(index: Int, query: String): List<PageMatchBounds> {
        return withPage(index) { page -> page.searchText(query) }.orEmpty()
    }

    /** Runs [block] on page [index] under the lock; null when the index is out of range. */
    suspend fun <T> withPage(index: Int, block: (PdfRenderer.Page) -> T): T? {
        if (index < 0 || index >= pageCount) return null
        return mutex.withLock {
            withContext(Dispatchers.IO) {
                val page = renderer.openPage(index)
                try {
                    block(page)
                } finally {
                    page.close()
                }
            }
        }
    }
}
