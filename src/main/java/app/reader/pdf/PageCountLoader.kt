/*
 * Stores the page's width and height, or null when the index is out of range.
 */
package app.reader.pdf

import androidx.compose.runtime.MutableState

internal suspend fun MutableState<PageData?>.loadPageCount(pageCache: PdfPageCache, pageIndex: Int) {
    value = pageCache.readPage(pageIndex)
}
