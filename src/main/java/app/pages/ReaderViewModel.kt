package app.pages

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.audiobook.GalroVelApi
import app.download.DownloadRepository
import app.reader3.ReaderDependencies
import app.reader3.ReaderProgressSync
import app.storage.AppSettings
import app.sync.ReadingSessionTracker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The comic reader's view model ("comic/{id}"): loads the book's CBZ and its page count
 * (LoadComicPage), follows the page shown, saves progress (UpdateProgress) and keeps the reading
 * session going; [reverseLayout] is the saved right-to-left setting ("comic_rtl").
 * (Missing from the tree; written from its callers: AppScreens' comic screen and the bodies
 * LoadComicPage, ReaderStart and UpdateProgress.)
 */
class ReaderViewModel(
    savedStateHandle: SavedStateHandle,
    @JvmField val bookRepo: ReaderDependencies,
    @JvmField val downloads: DownloadRepository,
    @JvmField val progress: ReaderProgressSync,
    @JvmField val sessions: ReadingSessionTracker,
    @JvmField val settings: AppSettings,
) : ViewModel() {
    @JvmField val bookId: Int = savedStateHandle.get<Int>("id") ?: 0
    @JvmField val api: GalroVelApi = bookRepo.api
    @JvmField val state = MutableStateFlow(ReaderUiState())
    @JvmField val uiState: StateFlow<ReaderUiState> = state
    @JvmField val reverseLayout: StateFlow<Boolean> =
        settings.comicRtlFlow.map { it == true }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    init {
        load()
    }

    /** Loads (or, after an error, loads again) the comic and its saved page. */
    fun load() {
        state.value = ReaderUiState()
        viewModelScope.launch { LoadComicPage(this@ReaderViewModel)() }
    }

    /** The pager settled on [page]: kept in the state, tracked and saved. */
    fun onPageChanged(page: Int) {
        val current = state.value
        if (current.loading || current.pageCount <= 0 || current.currentPage == page) return
        state.update { it.copy(currentPage = page) }
        val last = current.pageCount - 1
        sessions.updateProgress(if (last <= 0) 100.0 else page.coerceIn(0, last) * 100.0 / last)
        persistProgress()
    }

    /** Saves the page shown as the file's progress. */
    fun persistProgress() {
        val current = state.value
        if (current.pageCount <= 0) return
        viewModelScope.launch { UpdateProgress(this@ReaderViewModel, current, current.currentPage)() }
    }

    override fun onCleared() {
        sessions.resetSession()
    }
}
