/*
 * A series' page (missing; the "series/{id}?name={name}" route, ScreenRoute kind 2, calls it as
 * x3.CloseableUtils.SeriesDetail with the series id, the book-click callback and no view model): as
 * AppScreens.AuthorBooks does for an author, it pages the series' books (series/{id}/books, in series
 * order) through the browse view model's repository, shown as a list or a grid by the view model's
 * series view mode, with the list/grid switch: the list and grid icons (LibraryContent kinds 0 and 1,
 * the current mode's highlighted) as icon buttons that set LIST and GRID (ViewModeSwitcher kinds 0
 * and 1). A click hands the book's id on.
 */
@file:JvmName("CloseableUtils")

package x3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.Pager
import androidx.paging.compose.collectAsLazyPagingItems
import app.browse.BrowseViewModel
import app.browse.LibraryContent
import app.browse.ViewModeSwitcher
import app.storage.ViewMode
import com.galrovel.core.model.BookCard
import kotlinx.coroutines.flow.StateFlow
import paging2.PageLoader
import reshaped.ComposeLibrary

@Composable
fun SeriesDetail(seriesId: Int, onBookClick: (Int) -> Unit, browseViewModel: BrowseViewModel?) {
    val vm = browseViewModel ?: hiltViewModel<BrowseViewModel>()
    val flow = remember(seriesId) {
        Pager(ComposeLibrary.pagingConfig(100, 100, 50), null) {
            PageLoader(100) { page, size ->
                val result = vm.repository.api.listSeriesBooks(seriesId, page, size)
                Triple(result.items, result.total, result.size)
            }
        }.flow
    }
    val books = flow.collectAsLazyPagingItems()
    @Suppress("UNCHECKED_CAST")
    val modeState = (vm.viewMode as StateFlow<ViewMode>).collectAsState()
    val mode by modeState
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(8.dp, 0.dp), verticalAlignment = Alignment.CenterVertically) {
            for (kind in 0..1) {
                @Suppress("UNCHECKED_CAST")
                IconButton(ViewModeSwitcher(vm, kind) as () -> Unit) {
                    (LibraryContent(modeState as Y.W_2<*>, kind) as (Composer, Int) -> Any?)(currentComposer, 0)
                }
            }
        }
        if (mode == ViewMode.GRID) {
            LazyVerticalGrid(GridCells.Adaptive(140.dp), Modifier.fillMaxSize()) {
                items(books.itemCount) { i ->
                    val book = books[i] as BookCard? ?: return@items
                    Card(Modifier.padding(4.dp).clickable { onBookClick(book.id) }) {
                        Text(book.title ?: "", Modifier.padding(12.dp))
                    }
                }
            }
        } else {
            LazyColumn(Modifier.fillMaxSize()) {
                items(books.itemCount) { i ->
                    val book = books[i] as BookCard? ?: return@items
                    ListItem(
                        headlineContent = { Text(book.title ?: "") },
                        supportingContent = { Text(book.sortIndex?.let { "#" + it.toString().removeSuffix(".0") } ?: "") },
                        modifier = Modifier.clickable { onBookClick(book.id) },
                    )
                    HorizontalDivider()
                }
            }
        }
    }
}
