package app.book.sync

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.AuthManager
import app.auth.SignedIn
import app.download.DownloadRepository
import app.library.db.DownloadEntity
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
    internal val repository: PendingSyncRepository,
    internal val downloads: DownloadRepository,
    session: AuthManager,
) : ViewModel() {
    /** The book id from the navigation destination. */
    val bookId: Int = savedStateHandle.get<Int>("id") ?: 0

    /**
     * The flow of the downloads for this book.
     * It starts out as `null`.
     */
    val downloadState: StateFlow<DownloadEntity?> = downloads
        .observeByBook(bookId)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    @JvmField val mutableUiState = MutableStateFlow(BookDetailUiState(true, false, null, emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyMap<Any, Any>(), false, false))
    @JvmField val mutableEditState = MutableStateFlow(CollectionsState(false, emptyList<Any>(), null))
    val uiState: StateFlow<BookDetailUiState> = mutableUiState.asStateFlow()
    val editState: StateFlow<CollectionsState> = mutableEditState.asStateFlow()

    /**
     * Evaluated once at construction from the current session snapshot, so a later sign-in or
     * permission change does not update it. A user who is not signed in gets false.
     */
    @JvmField val canEditMetadata = (session.state.value as? SignedIn)?.user?.let { user ->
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
    internal suspend fun loadDetail() {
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
    internal suspend fun fetchDetail(): BookDetail? {
        // Any failure from the server call becomes null, so the downloaded copy is used instead.
        val serverDetail = runCatching { repository.api.getBookDetail(bookId) }.getOrNull()

        val detail = serverDetail ?: downloads.fetchBookDetail(bookId) ?: return null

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
        viewModelScope.launch { loadBookDetail(this, this@BookDetailViewModel) }
    }

    /**
     * Downloads the book into the local storage.
     */
    fun download() {
        // Does nothing until a detail has been loaded.
        val book = uiState.value.book ?: return

        viewModelScope.launch { saveBookDetail(this@BookDetailViewModel, book) }
    }

    /** Rates the book (editors only, see [canEditMetadata]); the flag shows until the reload. */
    fun setRating(rating: Int?) {
        mutableUiState.update { it.copy(ratingUpdating = true) }
        viewModelScope.launch { applyBookAction(this@BookDetailViewModel, rating) }
    }

    internal suspend fun refreshRatings() = with(RatingsRefreshAction(this)) { viewModelScope.refresh() }

    internal suspend fun refreshReadStatus() = with(ReadStatusRefreshAction(this)) { viewModelScope.refresh() }

    internal suspend fun fetchRelatedBooks() = fetchRelatedBooks(viewModelScope, this)
}

/** The Java state class's copy, with the Kotlin defaults its Kotlin callers use. */
internal fun BookDetailUiState.copy(
    loading: Boolean = this.loading, error: Boolean = this.error, book: BookDetail? = this.book,
    authorBooks: List<*> = this.authorBooks, recommendations: List<*> = this.recommendations,
    highlights: List<*> = this.highlights, fileProgress: Map<*, *> = this.fileProgress,
    statusUpdating: Boolean = this.statusUpdating, ratingUpdating: Boolean = this.ratingUpdating,
) = BookDetailUiState(loading, error, book, authorBooks, recommendations, highlights, fileProgress, statusUpdating, ratingUpdating)

/** The Java state class's copy, with the Kotlin defaults its Kotlin callers use. */
internal fun CollectionsState.copy(loading: Boolean = this.loading, items: List<*> = this.items, togglingId: Int? = this.togglingId) =
    CollectionsState(loading, items, togglingId)
