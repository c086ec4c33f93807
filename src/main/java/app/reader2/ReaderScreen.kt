/*
 * The EPUB reader's screen (missing; the "reader/{id}" route calls ScreensKt.ReaderScreen(onBack,
 * null), SwitchAction kind 18 restarts it): the reader view model's state over the reader page
 * (ReaderPage), whose events reach the view model through the bridge's callbacks
 * (ChipActionHandler's event branch, set by LoadBookCoroutine2, with ReaderEffects kind 2 as the
 * tap handler); a tap in the
 * middle shows or hides the top bar (back, title, percentage, the contents sheet:
 * IxdeRaDialogsKt.showTableOfContents, the settings sheet:
 * ReaderSettingsDialog, each change applied by SettingsSearchHandler kind 0; the search sheet: AppScreens.SearchOverlay,
 * a query sent by SettingsSearchHandler kind 1, a hit picked turning the page there; the highlights and bookmarks
 * sheet: ReaderHelpers.AnnotationsSheet, loaded by ViewModelActions 15, an entry picked turning the page there
 * (SelectionDismissHandler 0 and 1), deleted by ReaderActionHandler 0 and 1, a bookmark of the page added by
 * ActionReference 26), a selection or a tapped highlight shows the annotation toolbar (ReaderHelpers.AnnotationActionBar:
 * a colour through ReaderActionHandler 2, the note editor through ViewModelActions 16 and ReaderHelpers.NoteEditorDialog,
 * saved by PdfActionHandler 8; a highlight's delete: ViewModelActions 17), the load shows a progress
 * indicator and a failure its message. Once the page reports ready, BookStreamJob streams the
 * resolved file into it; ShowToastAndResetJob shows the state's message; AnnotationSyncJob2 and ClearSelectionJob keep the page's highlights and
 * selection in step with the state.
 */
@file:JvmName("ScreensKt")
@file:JvmMultifileClass

package app.reader2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.reader.ActionReference
import app.reader.ViewModelActions
import app.reader.ReaderEffects
import app.reader.PdfActionHandler
import app.reader3.ReaderActionHandler
import com.galrovel.core.model.BookAnnotation
import app.ixdera.ui.IxdeRaDialogsKt
import app.reader3.AnnotationSyncJob2
import app.reader3.ClearSelectionJob
import app.reader3.BookStreamJob
import app.reader3.ErrorEvent
import app.reader3.LoadBookCoroutine2
import app.reader3.ReaderBridge
import app.reader3.ReaderPage
import app.reader3.ReaderSettings
import app.reader3.ReaderViewModel
import app.reader3.SelectionDismissHandler
import app.reader3.SettingsSearchHandler
import app.reader3.ShowToastAndResetJob
import app.reader3.ToolbarIconContent
import app.reader3.UiState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Composable
@Suppress("UNCHECKED_CAST")
fun ReaderScreen(onBack: () -> Unit, viewModel: ReaderViewModel?) {
    val vm = viewModel ?: hiltViewModel<ReaderViewModel>()
    val uiState = vm.uiState.collectAsState()
    val state = uiState.value as UiState
    val bridge = remember { ReaderBridge() }
    val showBars = remember { mutableStateOf(true) }
    val ready = remember { mutableStateOf(false) }
    val showToc = remember { mutableStateOf(false) }
    val showSettings = remember { mutableStateOf(false) }
    val showSearch = remember { mutableStateOf(false) }
    val showAnnotations = remember { mutableStateOf(false) }
    // The note being edited (null: the editor is closed).
    val editingNote = remember { mutableStateOf<String?>(null) }
    // The tap handler the event branch reads, rebuilt on each pass with the current state.
    val onTap = remember { mutableStateOf<Any?>(null) }
    onTap.value = ReaderEffects(vm, bridge, uiState as Any as Y.W_2<Any?>, showBars as Any as Y.W_2<Any?>)
    LaunchedEffect(bridge, vm) { LoadBookCoroutine2(bridge, vm, onTap as Any as Y.W_2<Any?>, ready as Any as Y.W_2<Any?>, null).g(this, null) }
    val context = LocalContext.current
    // Once the page is ready and the file resolved, the book is streamed into it.
    val resolved = state.resolved
    LaunchedEffect(ready.value, resolved) {
        if (ready.value && resolved != null) {
            runCatching { withContext(Dispatchers.IO) { BookStreamJob(bridge, resolved, context, uiState as Any as Y.W_2<Any?>, null).g(this, null) } }
                .onFailure { if (it is CancellationException) throw it; bridge.callbacks?.invoke(ErrorEvent(it.message ?: it.toString())) }
        }
    }
    // A message (a bookmark added or failed, ...) is shown once as a toast and cleared.
    state.message?.let { message -> LaunchedEffect(message) { ShowToastAndResetJob(context, message, vm, null).g(this, null) } }
    // The page shows the book's highlights, and drops its selection once no toolbar is shown.
    LaunchedEffect(state.annotations, state.loaded) { AnnotationSyncJob2(bridge, uiState as Any as Y.W_2<Any?>, null).g(this, null) }
    LaunchedEffect(state.toolbar == null) { ClearSelectionJob(bridge, uiState as Any as Y.W_2<Any?>, null).g(this, null) }

    Box(Modifier.fillMaxSize()) {
        ReaderPage(bridge, Modifier.fillMaxSize())
        if (state.loadingFile) {
            CircularProgressIndicator(Modifier.align(Alignment.Center))
        }
        state.error?.let {
            Text(it.describe(context), Modifier.align(Alignment.Center).padding(24.dp), color = MaterialTheme.colorScheme.error)
        }
        // A selection, or a tapped highlight, shows the annotation toolbar.
        val toolbar = state.toolbar
        val annotation = state.annotations.firstOrNull { (it as BookAnnotation).id == toolbar?.annotationId } as BookAnnotation?
        if (toolbar?.selection != null || annotation != null) {
            ReaderHelpers.AnnotationActionBar(annotation?.color, ReaderActionHandler(vm, 2), ViewModelActions(annotation, 16, editingNote),
                annotation?.let { ViewModelActions(vm, 17, it) }, Modifier.align(Alignment.BottomCenter) as k0.q_2, currentComposer as Y.p_2, 0)
        }
        if (showBars.value) {
            Row(
                Modifier.fillMaxWidth().background(Color(0xCC000000)).padding(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                IconButton(onClick = onBack, content = ToolbarIconContent.BackButton as @Composable () -> Unit)
                Text(state.chapterTitle ?: state.title ?: "", Modifier.weight(1f), color = Color.White, maxLines = 1, overflow = TextOverflow.Ellipsis)
                Text("${state.percentage}%", Modifier.padding(horizontal = 12.dp), color = Color.White)
                IconButton(onClick = { showToc.value = true }, content = ToolbarIconContent.ContentsButton as @Composable () -> Unit)
                IconButton(onClick = { showSearch.value = true }, content = ToolbarIconContent.SearchInBookButton as @Composable () -> Unit)
                IconButton(onClick = { showSettings.value = true }, content = ToolbarIconContent.SettingsButton as @Composable () -> Unit)
                IconButton(onClick = ViewModelActions(vm, 15, showAnnotations) as () -> Unit, content = ToolbarIconContent.HighlightsIcon as @Composable () -> Unit)
            }
        }
    }
    // The contents sheet: a chapter picked closes it and turns the page there (SelectionDismissHandler kind 2).
    if (showToc.value) {
        IxdeRaDialogsKt.showTableOfContents(state.toc, SelectionDismissHandler(bridge, showToc as Any as Y.W_2<Any?>, 2), { showToc.value = false }, currentComposer as Y.p_2, 0)
    }
    if (showSettings.value) {
        ReaderSettingsDialog(state.settings, SettingsSearchHandler(vm, bridge, 0) as (ReaderSettings) -> Unit, { showSettings.value = false })
    }
    if (showAnnotations.value) {
        ReaderHelpers.AnnotationsSheet(state.annotations, state.bookmarks, SelectionDismissHandler(bridge, showAnnotations as Any as Y.W_2<Any?>, 0),
            ReaderActionHandler(vm, 0), SelectionDismissHandler(bridge, showAnnotations as Any as Y.W_2<Any?>, 1), ActionReference(vm) as () -> Unit,
            ReaderActionHandler(vm, 1), { showAnnotations.value = false }, currentComposer as Y.p_2, 0)
    }
    editingNote.value?.let { note ->
        ReaderHelpers.NoteEditorDialog(note, PdfActionHandler(vm, 8, editingNote), { editingNote.value = null }, currentComposer as Y.p_2, 0)
    }
    if (showSearch.value) {
        AppScreens.SearchOverlay(state.search, SettingsSearchHandler(vm, bridge, 1), ViewModelActions(vm, 18, bridge),
            SelectionDismissHandler(bridge, showSearch as Any as Y.W_2<Any?>, 3), { showSearch.value = false } as E5.a, currentComposer as Y.p_2, 0)
    }
}
