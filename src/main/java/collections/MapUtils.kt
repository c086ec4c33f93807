/*
 * The library's Collections and Scopes tabs (missing; LibraryTabs calls the first as
 * collections.MapUtils.collectionsTab with the book callback and no view model, and called the
 * second under a name in a merged library holder of the map, b_2.h, where no app code can stand: it
 * is scopesTab here). Each lists its groups, the user's collections or the smart scopes the user may
 * see, as chips with the first chosen, and under them the chosen group's books, paged from the
 * server through the browse view model's repository, in the library's book grid. A click opens a
 * book.
 */
@file:JvmName("MapUtils")

package collections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.compose.collectAsLazyPagingItems
import app.browse.BrowseViewModel
import com.galrovel.R
import com.galrovel.core.model.BooksPage
import helpers.PagedBookList
import paging2.PageLoader

@Composable
fun collectionsTab(onBookClick: (Int) -> Unit, browseViewModel: BrowseViewModel?) {
    val vm = browseViewModel ?: hiltViewModel<BrowseViewModel>()
    GroupBooks(
        load = { vm.repository.api.listCollections().map { it.id to it.name } },
        page = { id, page, size -> vm.repository.api.listCollectionBooks(id, page, size, null) },
        noGroups = stringResource(R.string.no_collections_yet_create_one),
        onBookClick = onBookClick,
    )
}

@Composable
fun scopesTab(onBookClick: (Int) -> Unit, browseViewModel: BrowseViewModel?) {
    val vm = browseViewModel ?: hiltViewModel<BrowseViewModel>()
    GroupBooks(
        load = { vm.repository.api.listSmartScopes().map { it.id to it.name } },
        page = { id, page, size -> vm.repository.api.listSmartScopeBooks(id, page, size, null) },
        noGroups = stringResource(R.string.lib_no_scopes),
        onBookClick = onBookClick,
    )
}

@Composable
private fun GroupBooks(
    load: suspend () -> List<Pair<Int, String>>,
    page: suspend (Int, Int, Int) -> BooksPage,
    noGroups: String,
    onBookClick: (Int) -> Unit,
) {
    // null while loading; a failed load shows as no groups.
    val groups by produceState<List<Pair<Int, String>>?>(null) { value = runCatching { load() }.getOrDefault(emptyList()) }
    var chosen by rememberSaveable { mutableStateOf<Int?>(null) }
    val list = groups ?: return
    if (list.isEmpty()) {
        Box(Modifier.fillMaxSize(), Alignment.Center) { Text(noGroups) }
        return
    }
    val id = chosen?.takeIf { c -> list.any { it.first == c } } ?: list.first().first
    Column(Modifier.fillMaxSize()) {
        LazyRow(contentPadding = PaddingValues(16.dp, 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            items(list) { (groupId, name) ->
                FilterChip(selected = groupId == id, onClick = { chosen = groupId }, label = { Text(name) })
            }
        }
        val books = remember(id) {
            Pager(PagingConfig(50, 50, true, 50)) {
                PageLoader(50) { p, size -> page(id, p, size).let { Triple(it.items, it.total, it.size) } }
            }.flow
        }.collectAsLazyPagingItems()
        PagedBookList(books, onBookClick, stringResource(R.string.lib_group_no_books), Modifier.weight(1f))
    }
}
