/*
 * The search screen (missing; the "search" route, ScreenRoute kind 3, calls it as
 * C6.SearchRoute.SearchScreen with the book-click callback and no view model): the query field over
 * SearchViewModel's query state, and its results state: the hint while the query is blank, a
 * spinner while searching, "No matches" when nothing was found, else the result rows
 * (ItemContentFactory kind 0: a row and a divider each; a click hands the book's id on). The row,
 * which ItemContentFactory calls as C6.a.f (C6.a is also kotlinx-serialization's merged helpers in
 * the map), is SearchResultRow here.
 */
@file:JvmName("SearchRoute")

package C6

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ListItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.search.SearchViewModel
import app.search.UiState
import com.galrovel.R
import com.galrovel.core.model.SearchResult
import kotlinx.coroutines.flow.StateFlow

@Composable
fun SearchScreen(onBookClick: (Int) -> Unit, viewModel: SearchViewModel?) {
    val vm = viewModel ?: hiltViewModel<SearchViewModel>()
    @Suppress("UNCHECKED_CAST")
    val query by (vm.queryText as StateFlow<String>).collectAsState()
    @Suppress("UNCHECKED_CAST")
    val state by (vm.searchResults as StateFlow<UiState>).collectAsState()
    Column(Modifier.fillMaxSize()) {
        OutlinedTextField(
            value = query,
            onValueChange = { vm.queryState.value = it },
            placeholder = { Text(stringResource(R.string.search_books)) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth().padding(16.dp, 8.dp),
        )
        when {
            state.loading -> Box(Modifier.fillMaxSize(), Alignment.Center) { CircularProgressIndicator() }
            state.showHint -> Unit
            state.results.isEmpty() -> Box(Modifier.fillMaxSize(), Alignment.Center) {
                Text(stringResource(R.string.rsearch_none))
            }
            else -> LazyColumn(Modifier.fillMaxSize()) {
                @Suppress("UNCHECKED_CAST")
                items(state.results as List<SearchResult>) { result ->
                    SearchResultRow(result) { onBookClick(result.id) }
                    HorizontalDivider()
                }
            }
        }
    }
}

/** A search result's row: the title, and below it the authors, the series and the library. */
@Composable
fun SearchResultRow(result: SearchResult, onClick: () -> Unit) {
    val details = listOfNotNull(
        result.authors.joinToString(", ").ifEmpty { null },
        result.seriesName,
        result.libraryName,
    ).joinToString(" · ")
    ListItem(
        headlineContent = { Text(result.title ?: "") },
        supportingContent = { Text(details) },
        modifier = Modifier.clickable(onClick = onClick),
    )
}
