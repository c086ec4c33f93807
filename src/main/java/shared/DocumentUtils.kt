/*
 * The library's Series tab (missing; LibraryTabs calls it as shared.DocumentUtils.seriesTab with the
 * series-click callback and no view model): the series the user may see, by name, paged through the
 * browse view model's series list (its pagedBooks), each with its book count; "No series found" when
 * there are none. A click hands the series' id and name on (to its page, "series/{id}?name=").
 * backArrowIcon: the top bar's back arrow (app/nav ScreenActions reads it here).
 */
@file:JvmName("DocumentUtils")

package shared

import androidx.compose.foundation.clickable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import app.browse.BrowseViewModel
import com.galrovel.R
import com.galrovel.core.model.SeriesSummary
import kotlinx.coroutines.flow.Flow

@Composable
fun seriesTab(onSeriesClick: (Int, String) -> Unit, browseViewModel: BrowseViewModel?) {
    val vm = browseViewModel ?: hiltViewModel<BrowseViewModel>()
    @Suppress("UNCHECKED_CAST")
    val series = (vm.pagedBooks as Flow<PagingData<Any>>).collectAsLazyPagingItems()
    if (series.itemCount == 0 && series.loadState.refresh is LoadState.NotLoading) {
        Box(Modifier.fillMaxSize(), Alignment.Center) { Text(stringResource(R.string.no_series_found)) }
        return
    }
    LazyColumn(Modifier.fillMaxSize()) {
        items(series.itemCount) { i ->
            val item = series[i] as SeriesSummary? ?: return@items
            ListItem(
                headlineContent = { Text(item.name) },
                supportingContent = { Text(pluralStringResource(R.plurals.lib_book_count, item.bookCount, item.bookCount)) },
                modifier = Modifier.clickable { onSeriesClick(item.id, item.name) },
            )
            HorizontalDivider()
        }
    }
}

fun backArrowIcon(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack
