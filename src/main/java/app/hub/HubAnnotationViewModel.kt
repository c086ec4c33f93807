/*
 * Pages annotation search results into a dashboard state flow. reload, search and setLoading
 * cancel the tracked searchJob and start a fresh first-page fetch. fetchPage can also be called
 * directly to append the next page, using the query and loading flag as they stand in the state at
 * call time.
 */
package app.hub

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.audiobook.GalroVelApi
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class HubAnnotationViewModel(private val api: GalroVelApi) : ViewModel() {
    private val state = MutableStateFlow(DashboardState(emptyList(), 0, "", false, true, false, false))
    val uiState = state.asStateFlow()
    private var nextPage = 1; private var searchJob: Job? = null

    suspend fun fetchPage(reset: Boolean) {
        val snapshot = state.value
        // Cancellation is rethrown in onFailure, so a cancelled job stops instead of being
        // recorded as an error.
        runCatching {
            // Example: with nextPage at 3, a non-reset call asks for page 4.
            val targetPage = if (reset) 1 else nextPage + 1
            // A blank or whitespace-only query becomes null, and the loading flag below is sent
            // only when it is true.
            val q = snapshot.query.trim().ifBlank { null }
            api.searchAnnotations(targetPage, 30, q, if (snapshot.isLoading) true else null, "active", "createdAt", "desc")
        }.onSuccess { resp ->
            nextPage = resp.page
            state.update { it.copy(items = if (reset) resp.items else it.items + resp.items, total = resp.total, isRefreshing = false, endReached = false, hasError = false) }
        }.onFailure { e -> if (e is CancellationException) throw e; state.update { it.copy(isRefreshing = false, endReached = false, hasError = reset) } }
    }

    /**
     * Reinicia la paginación y vuelve a cargar la primera página.
     * @param showLoading true = pone isRefreshing=true antes del fetch
     *                    false = reset silencioso
     */
    fun reload(showLoading: Boolean) {
        searchJob?.cancel()
        nextPage = 1
        state.update { it.copy(isRefreshing = showLoading, hasError = false) }
        searchJob = viewModelScope.launch {
            fetchPage(reset = true)
        }
    }

    fun setLoading(value: Boolean) { state.update { it.copy(isLoading = value) }; reload(showLoading = true) }

    fun search(query: String) {
        state.update { it.copy(query = query) }
        searchJob?.cancel()
        // Each call cancels the pending delay, so only a query left unchanged for 350 ms triggers
        // a reload.
        searchJob = viewModelScope.launch { delay(350); reload(showLoading = true) }
    }
}
