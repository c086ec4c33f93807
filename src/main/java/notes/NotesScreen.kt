/*
 * The book dock's screen, the "bookdrop" route's (missing; app/nav ComposableDestination variant 2
 * calls it as NotesScreen.content(null)): the dock view model's (CollectionSource) status tabs with
 * their summary counts (StatusTab chips: label ComposeContentLambda 6, click ViewModelActions 9), the
 * search its pager filters by, and its paged file list in a pull-to-refresh box, drawn by the dock's
 * own list body (IxdeRaSheetContent kind 0: the rows, BookFileItemContent kind 0, or the empty text),
 * with the upload button (DetailSectionContent 4: the system picker, CallbackLambdas 15 uploads). In selection mode (a row's long click) a bar offers the view model's
 * bulk jobs (ActionReference 21 select all, 18 apply fetched metadata, 19 discard, 20 cancel; set
 * destination opens LibraryUtils.showApplyDialog over the libraries, whose confirm is SwitchAction 10); a
 * row clicked outside it opens the file's sheet (IxdeRaDialogsKt.showFileDialog).
 */
@file:JvmName("NotesScreen")

package notes

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import android.net.Uri
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch
import com.galrovel.core.model.Library
import libraryscreen.LibraryUtils
import app.reader.SwitchAction
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import app.audiobook.ApiUrls
import app.ixdera.detail.BadgeContent
import app.ixdera.detail.CollectionSource
import app.ixdera.detail.IxdeRaSheetContent
import app.ixdera.detail.SelectionState
import app.ixdera.detail.StatusTab
import app.bookdetail.DetailSectionContent
import app.reader.ViewModelActions
import app.ui.home.CallbackLambdas
import app.ui.home.ComposeContentLambda
import app.ixdera.ui.IxdeRaDialogsKt
import app.reader.ActionReference
import app.reader2.AuthViewModel
import com.galrovel.R
import com.galrovel.core.model.IxdeRaFile

@OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
@Composable
@Suppress("UNCHECKED_CAST")
fun content(viewModel: CollectionSource?) {
    val vm = viewModel ?: hiltViewModel<CollectionSource>()
    val files = vm.pagingLoader.collectAsLazyPagingItems()
    val summary = vm.summaryFlow.collectAsState().value
    val search = vm.selectedFolderFlow.collectAsState()
    val status = vm.statusFilter.collectAsState().value
    // The rows read the selection through this state (collectAsState's state is a mutable one).
    val selection = vm.libraryStateFlow.collectAsState() as MutableState<SelectionState>
    // A row clicked outside selection mode holds its file here.
    val openedFile = remember { mutableStateOf<IxdeRaFile?>(null) }
    // The destination sheet's libraries while it is open (its confirm, SwitchAction 10, clears them).
    val destinations = remember { mutableStateOf<List<Library>?>(null) }
    val scope = rememberCoroutineScope()
    // The cover addresses come from the signed-in session's server.
    val session = hiltViewModel<AuthViewModel>().session
    val urls = remember(session) { ApiUrls(session) }
    // A document picked through the system picker is uploaded to the dock.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent(), CallbackLambdas(15, vm) as (Uri?) -> Unit)
    Column(Modifier.fillMaxSize()) {
        OutlinedTextField(
            value = search.value ?: "",
            onValueChange = { vm.selectedFolder.value = it.ifEmpty { null } },
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            placeholder = { Text(stringResource(R.string.search)) },
            singleLine = true,
        )
        // The status tabs: all (null), ready, pending and error, each with its count.
        val counts = mapOf(null to summary.total, "ready" to summary.ready, "pending" to summary.pending, "error" to summary.error)
        val labels = mapOf(null to R.string.bookdrop_tab_all, "ready" to R.string.bookdrop_tab_ready, "pending" to R.string.bookdrop_tab_pending, "error" to R.string.bookdrop_tab_error)
        Row(Modifier.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            counts.forEach { (value, count) ->
                val tab = StatusTab(value, stringResource(labels.getValue(value), count))
                FilterChip(
                    selected = status == value,
                    onClick = ViewModelActions({ s: String? -> vm.statusFilter.value = s }, 9, tab) as () -> Unit,
                    label = { (ComposeContentLambda(6, tab) as (Composer, Int) -> Any?)(currentComposer, 0) },
                )
            }
        }
        val selected = selection.value
        if (selected.active) {
            // With select all, every file of the tab counts but the excluded ones.
            val count = if (selected.selectAll) (counts.getValue(status) - selected.excluded.size).coerceAtLeast(0) else selected.ids.size
            FlowRow(Modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
                Text(count.toString(), Modifier.weight(1f).padding(start = 8.dp).align(Alignment.CenterVertically), style = MaterialTheme.typography.titleMedium)
                TextButton(action(vm, "selectAll", 21)) { (BadgeContent(summary.total, 0) as (RowScope, Composer, Int) -> Any?)(this, currentComposer, 0) }
                TextButton(action(vm, "applyFetchedSelection", 18)) { Text(stringResource(R.string.apply_fetched_metadata)) }
                TextButton(action(vm, "discardSelection", 19)) { Text(stringResource(R.string.discard)) }
                TextButton({ scope.launch { destinations.value = vm.loadLibraries() } }) { Text(stringResource(R.string.set_destination)) }
                TextButton(action(vm, "resetLibraryState", 20)) { Text(stringResource(R.string.cancel)) }
            }
        }
        PullToRefreshBox(
            isRefreshing = files.loadState.refresh is LoadState.Loading,
            onRefresh = { vm.bumpRefreshCounter() },
            modifier = Modifier.fillMaxSize(),
        ) {
            (IxdeRaSheetContent(files as f3.c_2<Any?>, urls, selection as Y.W_2<Any?>, vm, openedFile as Y.W_2<Any?>) as (BoxScope, Composer, Int) -> Any?)(this, currentComposer, 0)
            Box(Modifier.align(Alignment.BottomEnd).padding(16.dp)) {
                (DetailSectionContent(launcher, 4, selection) as (Composer, Int) -> Any?)(currentComposer, 0)
            }
        }
    }
    destinations.value?.let { libraries ->
        LibraryUtils.showApplyDialog(libraries, stringResource(R.string.apply), SwitchAction(vm, destinations, 0, 10),
            { destinations.value = null }, currentComposer as runtime.Composer, 0)
    }
    openedFile.value?.let { file ->
        IxdeRaDialogsKt.showFileDialog(file, vm, { openedFile.value = null }, currentComposer as Y.p_2, 0)
    }
}

/** One of the view model's actions as the tree's ActionReference builds it (id picks the branch). */
@Suppress("UNCHECKED_CAST")
private fun action(vm: CollectionSource, name: String, id: Int): () -> Unit =
    ActionReference(0, vm, CollectionSource::class.java, name, "$name()V", 0, id) as () -> Unit
