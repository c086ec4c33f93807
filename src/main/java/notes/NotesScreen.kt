/*
 * The book dock's screen, the "bookdrop" route's (missing; app/nav ComposableDestination variant 2
 * calls it as NotesScreen.content(null)): the dock view model's (CollectionSource) summary counts
 * per status, the search its pager filters by, and its paged file list in a pull-to-refresh box,
 * drawn by the dock's own list body (IxdeRaSheetContent kind 0: the rows, BookFileItemContent
 * kind 0, or the empty text).
 */
@file:JvmName("NotesScreen")

package notes

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import app.audiobook.ApiUrls
import app.ixdera.detail.CollectionSource
import app.ixdera.detail.IxdeRaSheetContent
import app.ixdera.detail.SelectionState
import app.reader2.AuthViewModel
import com.galrovel.R
import com.galrovel.core.model.IxdeRaFile

@OptIn(ExperimentalMaterial3Api::class)
@Composable
@Suppress("UNCHECKED_CAST")
fun content(viewModel: CollectionSource?) {
    val vm = viewModel ?: hiltViewModel<CollectionSource>()
    val files = vm.pagingLoader.collectAsLazyPagingItems()
    val summary = vm.summaryFlow.collectAsState().value
    val search = vm.selectedFolderFlow.collectAsState()
    // The rows read the selection through this state (collectAsState's state is a mutable one).
    val selection = vm.libraryStateFlow.collectAsState() as MutableState<SelectionState>
    // A row clicked outside selection mode holds its file here.
    val openedFile = remember { mutableStateOf<IxdeRaFile?>(null) }
    // The cover addresses come from the signed-in session's server.
    val session = hiltViewModel<AuthViewModel>().session
    val urls = remember(session) { ApiUrls(session) }
    Column(Modifier.fillMaxSize()) {
        OutlinedTextField(
            value = search.value ?: "",
            onValueChange = { vm.selectedFolder.value = it.ifEmpty { null } },
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            placeholder = { Text(stringResource(R.string.search)) },
            singleLine = true,
        )
        Row(Modifier.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(stringResource(R.string.bookdrop_tab_all, summary.total), style = MaterialTheme.typography.labelLarge)
            Text(stringResource(R.string.bookdrop_tab_ready, summary.ready), style = MaterialTheme.typography.labelLarge)
            Text(stringResource(R.string.bookdrop_tab_pending, summary.pending), style = MaterialTheme.typography.labelLarge)
            Text(stringResource(R.string.bookdrop_tab_error, summary.error), style = MaterialTheme.typography.labelLarge)
        }
        PullToRefreshBox(
            isRefreshing = files.loadState.refresh is LoadState.Loading,
            onRefresh = { vm.bumpRefreshCounter() },
            modifier = Modifier.fillMaxSize(),
        ) {
            (IxdeRaSheetContent(files as f3.c_2<Any?>, urls, selection as Y.W_2<Any?>, vm, openedFile as Y.W_2<Any?>) as (BoxScope, Composer, Int) -> Any?)(this, currentComposer, 0)
        }
    }
}
