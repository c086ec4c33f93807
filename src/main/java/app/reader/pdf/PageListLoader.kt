/*
 * Searches for the query on page 0 only, off the main thread, then replaces the page list state
 * with the results; the active index is 0 when anything matched and -1 otherwise.
 */
package app.reader.pdf

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal suspend fun PdfReaderViewModel.loadPageList(pageCache: PdfPageCache, query: String) {
    val results = withContext(Dispatchers.IO) { pageCache.findPages(0, query) }
    state.update { current ->
        current.copy(pageList = PageListState(query = query, isSearching = false, results = results, activeIndex = if (results.isEmpty()) -1 else 0))
    }
}
