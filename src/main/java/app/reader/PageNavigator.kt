package app.reader

import android.content.Context
import android.graphics.RectF
import android.os.Build
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.book.sync.PendingSyncRepository
import app.download.DownloadRepository
import app.reader3.ReaderDependencies
import app.reader3.ReaderProgressSync
import app.sync.ReadingSessionTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The PDF reader's view model ("pdf/{id}"): opens the book's PDF (BookDetailLoader), holds the
 * page, the viewer settings and the search in [uiState], saves progress on each page change
 * (ProgressUpdater) and keeps the reading session going.
 * (Missing from the tree; written from its callers: PdfReaderScreenKt and its lambdas, and the
 * bodies BookDetailLoader, ProgressUpdater and RectListUpdater.)
 */
class PageNavigator internal constructor(
    savedStateHandle: SavedStateHandle,
    @JvmField val context: Context,
    internal val settingsStore: SettingsStore,
    internal val syncRepository: PendingSyncRepository,
    internal val downloads: DownloadRepository,
    internal val dependencies: ReaderDependencies,
    internal val progressSync: ReaderProgressSync,
    internal val tracker: ReadingSessionTracker,
) : ViewModel() {
    @JvmField val bookId: Int = savedStateHandle.get<Int>("id") ?: 0

    /** Search and copy-text need the API 35 text calls, so the text layer is there from API 35. */
    @JvmField val uiState = MutableStateFlow(
        UiState(true, null, null, null, 0, 0, 0, ViewerSettings(), Build.VERSION.SDK_INT >= 35, null)
    )

    /** The id of the opened file, under which progress is saved. */
    @JvmField var cachedFileId: Int = 0

    /** Progress saves run one after another, so the last page shown is the one saved last. */
    private val saves = Mutex()

    /** The running search; a new query or closing the search cancels it. */
    @JvmField var pendingJob: Job? = null

    init {
        viewModelScope.launch { BookDetailLoader(this@PageNavigator).load() }
    }

    /** The page shown changed: kept in the state, tracked and saved as progress (in percent). */
    fun onPageChanged(page: Int) {
        val state = uiState.value
        if (state.pageCount <= 0) return
        uiState.update { UiState.copy(it, null, null, null, 0, 0, page, null, null, 703) }
        val percent = ((page + 1) / state.pageCount.toDouble() * 100.0).coerceIn(0.0, 100.0)
        tracker.updateProgress(percent)
        viewModelScope.launch { saves.withLock { ProgressUpdater(this@PageNavigator, percent, page)() } }
    }

    /**
     * Go to page [page] (an internal link, the go-to-page bar): the list and the pager scroll to
     * the selected hit of the search state, so the page is given as a one-hit search with no query.
     */
    fun goToPage(page: Int) {
        val state = uiState.value
        if (state.pageCount <= 0) return
        val target = page.coerceIn(0, state.pageCount - 1)
        pendingJob?.cancel()
        uiState.update {
            UiState.copy(it, null, null, null, 0, 0, target, null, SearchState("", false, listOf(SearchHit(RectF(), target)), 0), 191)
        }
    }

    /** Searches every page for [query]; a blank query clears the search. */
    fun search(query: String) {
        val document = uiState.value.core ?: return
        pendingJob?.cancel()
        if (query.isBlank()) {
            uiState.update { UiState.copy(it, null, null, null, 0, 0, 0, null, null, 255) }
            return
        }
        uiState.update { UiState.copy(it, null, null, null, 0, 0, 0, null, SearchState(query, true, emptyList(), -1), 255) }
        pendingJob = viewModelScope.launch { RectListUpdater(this@PageNavigator, document, query)() }
    }

    /** Moves the selected search hit by [delta], wrapping around at either end. */
    fun navigate(delta: Int) {
        val search = uiState.value.search ?: return
        if (search.hits.isEmpty()) return
        val index = Math.floorMod(search.activeIndex + delta, search.hits.size)
        uiState.update { UiState.copy(it, null, null, null, 0, 0, 0, null, SearchState(search.query, search.running, search.hits, index), 255) }
    }

    /** Applies [settings] at once and saves them. */
    fun updateSettings(settings: ViewerSettings) {
        uiState.update { UiState.copy(it, null, null, null, 0, 0, 0, settings, null, 639) }
        viewModelScope.launch { settingsStore.saveSettings(settings) }
    }

    fun setViewerSettings(settings: ViewerSettings) = updateSettings(settings)

    /** Leaving the reader ends its reading session and closes the document. */
    override fun onCleared() {
        tracker.resetSession()
        uiState.value.core?.let { document ->
            document.closed = true
            // A page rendering on the IO pool holds the lock: the renderer closes once it is done.
            CoroutineScope(Dispatchers.IO).launch {
                document.mutex.withLock {
                    document.renderer.close()
                    document.pfd.close()
                }
            }
        }
    }
}
