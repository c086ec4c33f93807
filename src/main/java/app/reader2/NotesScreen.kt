/*
 * The notes hub (the "notes" route, app/nav/ConnectionRecord): the reader's highlights and notes
 * across books from HubAnnotationViewModel, searchable, loading the next page near the end of the
 * list; a click opens the annotation's book. Part of AppUtilsKt, with the other screens that class
 * holds (this file's members only; other files add theirs to the same class).
 */
@file:JvmName("AppUtilsKt")
@file:JvmMultifileClass

package app.reader2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.hub.HubAnnotationViewModel
import app.hub.loadNextPageTask
import com.galrovel.R
import com.galrovel.core.model.HubAnnotation

/** The notes route's screen; [viewModel] null gets the hub's view model from Hilt. */
@Composable
fun NotesScreen(onOpenBook: (Int) -> Unit, viewModel: HubAnnotationViewModel?) {
    val vm = viewModel ?: hiltViewModel<HubAnnotationViewModel>()
    val state by vm.uiState.collectAsState()
    val listState = rememberLazyListState()
    // The first page loads when the screen first shows an empty hub.
    LaunchedEffect(vm) { if (vm.uiState.value.items.isEmpty()) vm.reload(true) }
    // The next page loads when the last visible row is within 4 of the end and more are left.
    LaunchedEffect(vm, state.items.size) {
        snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }.collect { index ->
            val current = vm.uiState.value
            if (index != null && index >= current.items.size - 4 && current.items.size < current.total && !current.isRefreshing) {
                loadNextPageTask(vm)
            }
        }
    }
    Column(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
        OutlinedTextField(
            value = state.query,
            onValueChange = vm::search,
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            placeholder = { Text(stringResource(R.string.search)) },
            singleLine = true,
        )
        FilterChip(
            selected = state.isLoading,
            onClick = { vm.setLoading(!state.isLoading) },
            label = { Text(stringResource(R.string.notes_with_note)) },
        )
        Box(Modifier.fillMaxSize()) {
            when {
                state.isRefreshing && state.items.isEmpty() -> CircularProgressIndicator(Modifier.align(Alignment.Center))
                state.hasError -> Column(Modifier.align(Alignment.Center), horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(stringResource(R.string.notes_error))
                    Button(onClick = { vm.reload(true) }) { Text(stringResource(R.string.retry)) }
                }
                state.items.isEmpty() -> Text(stringResource(R.string.notes_empty), Modifier.align(Alignment.Center))
                else -> LazyColumn(state = listState, verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    items(state.items, key = { it.id }) { annotation ->
                        HubAnnotationItem(annotation) { onOpenBook(annotation.bookId) }
                    }
                }
            }
        }
    }
}

/** One annotation: its book, the highlighted text in its colour, the note and the chapter. */
@Composable
fun HubAnnotationItem(annotation: HubAnnotation, onClick: () -> Unit) {
    Card(Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Row(Modifier.padding(12.dp)) {
            Spacer(Modifier.width(4.dp).height(48.dp).background(highlightColor(annotation.color)))
            Column(Modifier.padding(start = 12.dp)) {
                Text(annotation.bookTitle ?: "", style = MaterialTheme.typography.titleSmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
                annotation.author?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
                Text("“${annotation.text}”", style = MaterialTheme.typography.bodyMedium, fontStyle = FontStyle.Italic,
                    maxLines = 4, overflow = TextOverflow.Ellipsis, modifier = Modifier.padding(top = 4.dp))
                annotation.note?.takeIf { it.isNotBlank() }?.let { Text(it, style = MaterialTheme.typography.bodyMedium, modifier = Modifier.padding(top = 4.dp)) }
                annotation.chapterTitle?.let { Text(it, style = MaterialTheme.typography.labelSmall, modifier = Modifier.padding(top = 4.dp)) }
            }
        }
    }
}

/** The highlight's colour as the reader stores it (a #rrggbb hex or a colour name). */
private fun highlightColor(color: String?): Color = when (color?.lowercase()) {
    null, "", "yellow" -> Color(0xFFFFEB3B)
    "green" -> Color(0xFF81C784)
    "blue" -> Color(0xFF64B5F6)
    "pink", "red" -> Color(0xFFF06292)
    "purple" -> Color(0xFFBA68C8)
    "orange" -> Color(0xFFFFB74D)
    else -> runCatching { Color(android.graphics.Color.parseColor(color.orEmpty())) }.getOrDefault(Color(0xFFFFEB3B))
}
