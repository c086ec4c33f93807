package app.reader3

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.download.DownloadRepository
import app.sync.ReadingSessionTracker
import app.library.db.PendingAnnotationOpEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.function.DoubleConsumer

/**
 * The EPUB reader's view model ("reader/{id}"): opens the book (LoadBookCoroutine) and shows its
 * highlights (RefreshHighlightsCoroutine), holds the
 * reader's state in [uiState] (also read as [state]), keeps the page's last reported position for
 * bookmarks, and adds highlights and notes offline first through the AnnotationSyncer.
 * (Missing from the tree; written from its callers in the merged lambdas: ReaderEffects kind 2,
 * ActionReference 26, PdfActionHandler 8, ViewModelActions, TaskRunner 11, ChipActionHandler's
 * event handling, and its load body.)
 */
class ReaderViewModel(
    savedStateHandle: SavedStateHandle,
    @JvmField val bookRepo: ReaderDependencies,
    @JvmField val downloads: DownloadRepository,
    @JvmField val settingsStore: ReaderSettingsStore,
    @JvmField val progress: ReaderProgressSync,
    @JvmField val sessions: ReadingSessionTracker,
    @JvmField val annotationRepo: AnnotationSyncer,
    @JvmField val bookmarkRepo: BookmarkRepository,
) : ViewModel() {
    @JvmField val bookId: Int = savedStateHandle.get<Int>("id") ?: 0

    @JvmField val uiState = MutableStateFlow(
        UiState(true, null, null, null, ReaderSettings(), emptyList<Any>(), null, 0, false, false,
            emptyList<Any>(), emptyList<Any>(), null, null, null)
    )

    /** The same flow under the name TaskRunner reads. */
    @JvmField val state = uiState

    /** The position (cfi) the page last reported: where a bookmark is added. */
    @JvmField var lastPosition: String? = null

    /** The page's last reported position and percentage, saved at most every two seconds. */
    @JvmField var pendingProgress: Pair<String, Double>? = null
    @JvmField var lastSavedAt: Long = 0L

    /** Where each reported percentage goes: the reading session's progress. */
    @JvmField val progressSink = DoubleConsumer { sessions.updateProgress(it) }

    init {
        viewModelScope.launch { LoadBookCoroutine(this@ReaderViewModel, null)(this) }
        viewModelScope.launch { RefreshHighlightsCoroutine(this@ReaderViewModel, null)(this) }
    }

    /** Reloads the book's bookmarks (those with a position) into the state; a failed load keeps the list shown. */
    suspend fun reloadBookmarks() {
        val loaded = runCatching { bookmarkRepo.loadBookmarks(bookId) }.getOrNull() ?: return
        uiState.update { UiState.`copy$default`(it, null, null, null, null, null, null, 0, false, null, loaded, null, null, null, 32767 - 2048) }
    }

    /** Shows the book's annotations as the server has them (cached), with the pending edits applied. */
    suspend fun syncAnnotations() {
        val synced = annotationRepo.fetchAndCacheBook(bookId)
        uiState.update { UiState.`copy$default`(it, null, null, null, null, null, null, 0, false, synced, null, null, null, null, 32767 - 1024) }
    }

    /** Saves [pendingProgress] for the open file (offline first, through ReaderProgressSync). */
    fun saveProgress() {
        val pending = pendingProgress ?: return
        val fileId = uiState.value.resolved?.fileId ?: return
        lastSavedAt = System.currentTimeMillis()
        viewModelScope.launch { saveProgress(fileId, pending) }
    }

    /**
     * Highlights the selection the toolbar is shown for, in [color] (the palette's first when
     * null), with [note], or changes the tapped highlight's colour or note; it shows at once from
     * the pending queue and is pushed by the sync.
     */
    fun addHighlight(color: String?, note: String?) {
        val current = uiState.value
        // On a tapped highlight the toolbar recolours it or sets its note (an update op).
        current.toolbar?.annotationId?.let { id ->
            uiState.update { UiState.`copy$default`(it, null, null, null, null, null, null, 0, false, null, null, null, null, null, 24575) }
            viewModelScope.launch {
                annotationRepo.applyUpdate(bookId, id) { PendingAnnotationOpEntity.`copy$default`(it, color, note, (if (color == null) 64 else 0) + (if (note == null) 384 else 0)) }
                val shown = annotationRepo.syncBook(bookId)
                uiState.update { UiState.`copy$default`(it, null, null, null, null, null, null, 0, false, shown, null, null, null, null, 31743) }
            }
            return
        }
        val selection = current.toolbar?.selection ?: return
        val fileId = current.resolved?.fileId ?: return
        uiState.update { UiState.`copy$default`(it, null, null, null, null, null, null, 0, false, null, null, null, null, null, 24575) }
        viewModelScope.launch {
            annotationRepo.enqueueCreate(bookId, fileId, selection.cfi, selection.text,
                color ?: AnnotationSyncer.colors.first().second, note, current.chapterTitle)
            // The cached server list with the pending ops (the state's list has them applied already).
            val shown = annotationRepo.syncBook(bookId)
            uiState.update { UiState.`copy$default`(it, null, null, null, null, null, null, 0, false, shown, null, null, null, null, 31743) }
        }
    }

    /** Leaving the reader ends its reading session (sent to the server). */
    override fun onCleared() {
        sessions.resetSession()
    }
}
