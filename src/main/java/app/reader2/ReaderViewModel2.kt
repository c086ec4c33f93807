/*
 * Holds a reader screen's state in a MutableStateFlow and starts opening the book and loading its
 * bookmarks as soon as it is built. Annotation refresh and saving each launch separate work in
 * viewModelScope, and that work reads this view model's fields. Reading-session data waits in
 * pendingSession until endReadingSession hands it off, which also happens when the view model is
 * cleared.
 */
package app.reader2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.books.BookRepository
import app.reader3.BookmarkRepository
import app.downloads.DownloadManager
import app.sync.ReadingSessionTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ReaderViewModel2(
    savedStateHandle: SavedStateHandle,
    val bookRepo: BookRepository,
    val downloads: DownloadManager,
    val source: BookSource,
    val progressRepo: ProgressRepository,
    val settingsStore: SettingsStore,
    val sessions: ReadingSessionTracker,
    val annotationRepo: AnnotationSyncer,
    val bookmarkRepo: BookmarkRepository,
) : ViewModel() {
  /**
   * Falls back to 0 when the saved state holds no id.
   */
  val bookId: Int = savedStateHandle["id"] ?: 0
  val uiState = MutableStateFlow(ReaderUiState())
  val uiStateFlow = uiState.asStateFlow()

  var pendingSession: Pair<Long, Double>? = null
  var lastSyncMillis: Long = 0
  var fileId: String? = null

  init {
    viewModelScope.launch { OpenBookCoroutine(this@ReaderViewModel2) }
    viewModelScope.launch { LoadBookmarksCoroutine(this@ReaderViewModel2) }
  }

  suspend fun loadAnnotations() {
    uiState.update { it.copy(annotations = annotationRepo.refreshBook(bookId)) }
  }

  fun refreshAnnotations() {
    viewModelScope.launch { LoadHighlightsCoroutine(this@ReaderViewModel2) }
  }

  fun saveAnnotation(color: String, note: String) {
    // Without an active selection there is nothing to save, so nothing is launched; the book id
    // passed along may still be null.
    val sel = uiState.value.selection ?: return
    val bookId = uiState.value.book?.id
    viewModelScope.launch { SaveProgressCoroutine(sel, color, this@ReaderViewModel2, note, bookId) }
  }

  fun endReadingSession() {
    val book = uiState.value.book ?: return
    val payload = pendingSession ?: return
    // Cleared before the save is launched, so a second call with nothing new returns early instead
    // of saving the same payload twice.
    pendingSession = null
    lastSyncMillis = System.currentTimeMillis()
    val scope = if (viewModelScope.isActive) viewModelScope else CoroutineScope(Dispatchers.Main.immediate)
    scope.launch { SettingSaveTask(this@ReaderViewModel2, book.id, payload) }
  }

  override fun onCleared() {
    // Flushes any pending session first, then ends the tracker's session while holding its lock.
    endReadingSession()
    synchronized(sessions) { sessions.endSession() }
  }
}
