/*
 * The downloads route's screen (missing; app/nav ScreenRoute kind 0 calls it as
 * DownloadsRoute.DownloadsScreen(onBookClick, null)): the downloaded and downloading books from the
 * download view model's state, drawn by the download rows the tree has (ChipActionHandler kind 7 over
 * DetailSlots kind 5: cover, progress, the error with a retry, delete); a click opens the book.
 */
@file:JvmName("DownloadsRoute")

package app.reader2

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.download.DownloadViewModel
import app.ui.bookcard.ChipActionHandler
import kotlinx.coroutines.flow.StateFlow

@Composable
@Suppress("UNCHECKED_CAST")
fun DownloadsScreen(onBookClick: (Int) -> Unit, viewModel: DownloadViewModel?) {
    val vm = viewModel ?: hiltViewModel<DownloadViewModel>()
    val downloads = (vm.stateFlow as StateFlow<List<Any?>>).collectAsState()
    LazyColumn(Modifier.fillMaxSize(), content = ChipActionHandler(downloads, onBookClick, vm, 7) as LazyListScope.() -> Unit)
}
