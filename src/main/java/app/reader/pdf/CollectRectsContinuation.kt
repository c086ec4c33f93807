/*
 * Gathers every search-hit rectangle across all pages in page order, each tagged with its page
 * index.
 */
package app.reader.pdf

private suspend fun collectRects(content: PdfPageCache, value: String): List<PageItem> = buildList {
    val count = content.pageCount
    var key = 0
    // A document with zero pages yields an empty list.
    while (key < count) {
        for (hit in content.findPages(key, value)) for (rect in hit.rects) add(PageItem(rect, key))
        key++
    }
}
