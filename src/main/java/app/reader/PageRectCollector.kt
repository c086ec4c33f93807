/*
 * Searches each page of a PdfPageCache for path in page order. It flattens every match's bounds
 * into one SearchHit per rectangle, tagged with its page index. Zero pages yields an empty list.
 */
package app.reader

internal class PageRectCollector(
    private val source: PdfPageCache,
    private val path: String,
) {
    suspend fun collect(): List<SearchHit> {
        return buildList {
            for (pageIndex in 0 until source.pageCount) {
                source.search(pageIndex, path).forEach { pageMatch ->
                    pageMatch.bounds.forEach { rect ->
                        add(SearchHit(rect, pageIndex))
                    }
                }
            }
        }
    }
}
