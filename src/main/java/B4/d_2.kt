/*
 * The search view model's merged suspend lambda (missing), as SearchViewModel builds it: kind 1 is
 * the transformLatest block over the debounced query. A blank query shows the hint; any other asks
 * the server's search (books/search) and shows its results, loading meanwhile. A failed search
 * shows no results.
 */
package B4

import app.search.SearchViewModel
import app.search.UiState
import com.galrovel.core.model.SearchResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector

class d_2(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val owner: Any?,
    private val kind: Int,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        val viewModel = owner as SearchViewModel
        val query = (value as String).trim()
        if (query.isEmpty()) {
            collector.emit(UiState(emptyList<SearchResult>(), false, true))
            return
        }
        collector.emit(UiState(emptyList<SearchResult>(), true, false))
        val results = try {
            viewModel.repo.api.searchBooks(query, SEARCH_LIMIT)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            emptyList()
        }
        collector.emit(UiState(results, false, false))
    }

    private companion object {
        const val SEARCH_LIMIT = 50
    }
}
