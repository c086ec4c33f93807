/*
 * Drives a book detail screen: on creation it loads the book's detail, preferring the server and
 * falling back to a downloaded copy, and publishes it through a state flow. refresh wraps
 * loadDetail with the loading flag, while notifyDetailReady needs a detail already loaded, then
 * reports the view and reloads. Download state for the same id is exposed separately.
 */
package app.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.AuthManager
import app.downloads.DownloadEntity
import app.downloads.DownloadManager
import com.galrovel.core.model.BookDetail
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class BookDetailViewModel(
    savedStateHandle: SavedStateHandle,
    val repository: BookRepository,
    val downloads: DownloadManager,
    session: AuthManager,
) : ViewModel() {
    /**
     * A missing "id" argument yields 0, which every later lookup then uses.
     */
    val bookId: Int = savedStateHandle["id"] ?: 0
    /**
     * Upstream stays collected for 5 seconds after the last subscriber leaves, and the value is
     * null until its first emission.
     */
    val downloadState: StateFlow<DownloadEntity?> =
        downloads.observeDownload(bookId).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    val uiState = MutableStateFlow(
        BookDetailUiState(true, false, null, emptyList(), emptyList(), emptyList(), emptyMap(), false, false)
    )
    val uiStateFlow = uiState.asStateFlow()

    val eventState = MutableStateFlow(BookDetailEvent(false, emptyList(), null))
    val eventStateFlow = eventState.asStateFlow()

    /**
     * Evaluated once at construction, so later changes to the session user are not reflected.
     */
    val canEditMetadata: Boolean = session.user.let { user ->
        user != null && (user.isAdmin || user.permissions.contains("library_edit_metadata"))
    }

    init {
        refresh()
    }

    suspend fun loadDetail() {
        // A null result leaves any previously shown detail in place.
        fetchDetail()?.let { detail ->
            uiState.update { it.copy(detail = detail) }
        }
    }

    fun refresh() {
        uiState.update { it.copy(isLoading = true, isError = false) }
        viewModelScope.launch {
            loadDetail()
            uiState.update { it.copy(isLoading = false, isError = it.detail == null) }
        }
    }

    // Falls back to the locally downloaded copy when the server request fails or returns nothing.
    private suspend fun fetchDetail(): BookDetail? {
        // Any exception from the request becomes null and so triggers the fallback instead of
        // propagating.
        val server = runCatching { repository.api.getOne(bookId) }.getOrNull()
        val detail = server ?: downloads.localDetail(bookId) ?: return null
        return repository.overlay(detail)
    }

    fun notifyDetailReady() {
        val detail = uiState.value.detail ?: return
        viewModelScope.launch {
            // A failed report is ignored so the reload still runs.
            runCatching { repository.reportViewed(detail.id) }
            loadDetail()
        }
    }
}
