/*
 * Holds the state behind a screen of files: a folder value and a status filter drive a paged file
 * list, next to a summary, a selection and the status of the last action. The mutation helpers
 * call bumpRefreshCounter after they run, which rebuilds the pager and reloads the summary. Every
 * repository call sits in runCatching, so failures come back as null, an empty list, an error in
 * uiState or no change.
 */
package app.ixdera.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.galrovel.R
import pdf.PdfError
import com.galrovel.core.model.IxdeRaFile
import com.galrovel.core.model.IxdeRaFinalizeResult
import com.galrovel.core.model.IxdeRaSelection
import com.galrovel.core.model.IxdeRaSummary
import com.galrovel.core.model.FinalizeRequest
import com.galrovel.core.model.Library
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CollectionSource(val repo: IxdeRaRepository) : ViewModel() {

    /**
     * Passed as the search value both to the paging source and to every selection built by
     * buildSelection.
     */
    val selectedFolder = MutableStateFlow<String?>(null)

    val selectedFolderFlow: StateFlow<String?> = selectedFolder.asStateFlow()

    /** The status tab's value (ready, pending or error; null for all): the pager and select all filter by it. */
    val statusFilter = MutableStateFlow<String?>(null)
    /**
     * Its value is ignored; each increment is a new value, so combine emits again and the pager is
     * rebuilt with the same filters.
     */
    private val refreshCounter = MutableStateFlow(0)

    private val summary = MutableStateFlow(IxdeRaSummary())
    val summaryFlow: StateFlow<IxdeRaSummary> = summary.asStateFlow()

    /**
     * buildSelection reads selectAll, ids and excluded from this; resetLibraryState restores this
     * same initial value.
     */
    @JvmField
    val libraryState = MutableStateFlow(SelectionState(false, false, emptySet<Any?>(), emptySet<Any?>()))
    val libraryStateFlow: StateFlow<SelectionState> = libraryState.asStateFlow()

    /**
     * runOnce sets inProgress, message and error here; the resolve functions clear message and
     * error after passing them to the snackbar.
     */
    val uiState = MutableStateFlow(ActionState(false, null, null))
    @JvmField
    val uiStateFlow: StateFlow<ActionState> = uiState.asStateFlow()

    // Reloads the file list whenever the filter or the refresh counter changes.
    @OptIn(ExperimentalCoroutinesApi::class)
    val pagingLoader: Flow<PagingData<IxdeRaFile>> =
        combine(selectedFolder, statusFilter, refreshCounter) { search, status, _ -> search to status }
            .flatMapLatest { (search, status) ->
                Pager(PagingConfig(pageSize = IxdeRaDetailScreen.PAGE_SIZE)) {
                    // flatMapLatest drops the previous pager's flow when the inputs change, and
                    // cachedIn shares loaded pages across collectors within viewModelScope.
                    IxdeRaPagingSource(repo, search, status)
                }.flow
            }
            .cachedIn(viewModelScope)

    /**
     * A failed summary load leaves the default summary in place.
     */
    init {
        viewModelScope.launch { runCatching { repo.summary() }.onSuccess { summary.value = it } }
    }

    /**
     * With select all on, ids is null and the excluded ids (null when there are none) go with the
     * status filter; otherwise the picked ids are sent and the status filter is left out, e.g.
     * picked ids {3, 7} send [3, 7].
     */
    internal fun buildSelection(): IxdeRaSelection {
        val s = libraryState.value
        val search = selectedFolder.value
        return if (s.selectAll) {
            // "Select All" picks everything that matches the filter; send only the deselections.
            IxdeRaSelection(2 or 4 or 8 or 16, null, true, s.excluded.toList().takeIf { it.isNotEmpty() }, statusFilter.value, search)
        } else {
            IxdeRaSelection(1 or 16, s.ids.toList(), null, null, null, search)
        }
    }

    /**
     * A failed load returns an empty list, which callers cannot tell apart from having no
     * libraries.
     */
    suspend fun loadLibraries(): List<Library> = runCatching { repo.api.getLibraries() }.getOrDefault(emptyList())

    /** Run a mutation; on a non-null result, trigger a reload. */
    suspend fun runForFile(block: suspend () -> IxdeRaFile?): IxdeRaFile? =
        runCatching { block() }.getOrNull()?.also { bumpRefreshCounter() }

    /** Forces the file list and the summary to reload. */
    fun bumpRefreshCounter() {
        // The new value always differs from the last, so the pager rebuilds; the summary reload is
        // launched, not awaited.
        refreshCounter.update { it + 1 }
        viewModelScope.launch { runCatching { repo.summary() }.onSuccess { summary.value = it } }
    }

    fun runOnce(block: suspend () -> Unit, force: Boolean) {
        // A call made while another is still running is dropped, not queued.
        if (uiState.value.inProgress) return
        uiState.update { ActionState.copy(it, true, null, null, 2) }
        viewModelScope.launch {
            // Success posts the done message and failure the exception's message or its toString;
            // either way inProgress turns false and the list and summary reload.
            runCatching { block() }
                .onSuccess { uiState.value = ActionState.copy(uiState.value, false, PdfError.Resource(R.string.action_done, emptyList()), null, 4) }
                .onFailure { uiState.value = ActionState.copy(uiState.value, false, null, PdfError.Message(it.message ?: it.toString()), 2) }
                .onSuccess { bumpRefreshCounter() }
                .onFailure { bumpRefreshCounter() }
        }
    }

    suspend fun finalizeBook(fileId: Int, libraryId: Int?, folderId: Int?): IxdeRaFinalizeResult? =
        runCatching {
            // Finalizes this one file into the given library and folder; a failure returns null
            // and skips the reload.
            repo.api.finalizeIxdeRa(FinalizeRequest(listOf(fileId), null, null, null, libraryId, folderId, 14))
        }.getOrNull()?.also { bumpRefreshCounter() }

    /** Removes a file, then reloads. */
    suspend fun removeFile(fileId: Int) {
        // A failed delete is ignored; the reload runs either way.
        runCatching { repo.api.deleteIxdeRaFile(fileId) }
        bumpRefreshCounter()
    }

    /** Clears the selection state. */
    fun resetLibraryState() {
        libraryState.value = SelectionState(false, false, emptySet<Any?>(), emptySet<Any?>())
    }

}
