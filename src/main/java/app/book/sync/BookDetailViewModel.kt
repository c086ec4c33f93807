package app.book.sync

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.AuthManager
import app.auth.SignedIn
import app.download.DownloadRepository
import app.download.DownloadedBook
import com.galrovel.core.model.BookDetail
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The book detail screen displays a single [BookDetail].
 *
 * The book id arrives via [SavedStateHandle].
 *
 * Detail loading goes through the [PendingSyncRepository], with the downloaded copy as a
 * fallback.
 */
class BookDetailViewModel(
    savedStateHandle: SavedStateHandle,
    private val repository: PendingSyncRepository,
    private val downloads: DownloadRepository,
    session: AuthManager,
) : ViewModel() {
    /** The book id from the navigation destination. */
    val bookId: Int = savedStateHandle.get<Int>("id") ?: 0

    /**
     * The flow of the downloads for this book.
     * It starts out as `null`.
     */
    val downloadState: StateFlow<DownloadedBook?> = downloads
        .observeByBook(bookId)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    private val mutableUiState = MutableStateFlow(BookUiState())
    private val mutableEditState = MutableStateFlow(CollectionsState())
    val uiState: StateFlow<BookUiState> = mutableUiState.asStateFlow()
    val editState: StateFlow<CollectionsState> = mutableEditState.asStateFlow()

    /**
     * Evaluated once at construction from the current session snapshot, so a later sign-in or
     * permission change does not update it. A user who is not signed in gets false.
     */
    val canEditMetadata = (session.state.value as? SignedIn)?.user?.let { user ->
        user.isSuperuser || user.permissions.contains("library_edit_metadata")
    } ?: false

    /**
     * Initializers run in declaration order, so this block must stay below mutableUiState; moving
     * it above would make refresh touch an uninitialized field.
     */
    init {
        refresh()
    }

    /**
     * Loads the [BookDetail] and publishes it into the [uiState] state flow.
     */
    private suspend fun loadDetail() {
        // When neither source has the book, the previous state, including any earlier book, is
        // left as is.
        val detail = fetchDetail() ?: return

        mutableUiState.update { uiState ->
            uiState.copy(book = detail)
        }
    }

    /**
     * Fetches the [BookDetail], either from the repository or, if that fails or
     * yields nothing, from the download storage, and applies the pending status.
     */
    private suspend fun fetchDetail(): BookDetail? {
        // Any failure from the server call becomes null, so the downloaded copy is used instead.
        val serverDetail = runCatching { repository.getBookDetail(bookId) }.getOrNull()

        val detail = serverDetail ?: downloads.getBookDetail(bookId) ?: return null

        // Pending status is applied whichever source supplied the detail.
        return repository.applyPendingStatus(detail)
    }

    /**
     * Refreshes the [BookDetail] and its other data.
     */
    fun refresh() {
        mutableUiState.update { state ->
            state.copy(
                loading = true,
                error = false,
            )
        }

        // Runs asynchronously, so refresh returns before the detail arrives.
        viewModelScope.launch { loadDetail() }
    }

    /**
     * Downloads the book into the local storage.
     */
    fun download() {
        // Does nothing until a detail has been loaded.
        val book = uiState.value.book ?: return

        viewModelScope.launch { downloads.downloadBook(book) }
    }
}
