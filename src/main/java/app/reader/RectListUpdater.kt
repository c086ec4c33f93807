/*
 * Searches the whole document for path on the IO dispatcher through PageRectCollector. It then
 * stores the hits in UiState as a new SearchState.
 */
package app.reader

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal class RectListUpdater(
    private val viewModel: PageNavigator,
    private val source: PdfPageCache,
    private val path: String,
) {
    suspend operator fun invoke() {
        val hits = withContext(Dispatchers.IO) {
            PageRectCollector(source, path).collect()
        }
        // The SearchState index argument is 0, pointing at the first hit, or -1 when the search
        // found nothing, so an empty result never points into the list.
        viewModel.uiState.update { current ->
            UiState.copy(
                current, null, null, null, 0, 0, 0, null,
                SearchState(
                    path,
                    false,
                    hits,
                    if (hits.isEmpty()) -1 else 0,
                ),
                255,
            )
        }
    }
}
