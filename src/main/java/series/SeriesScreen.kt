/*
 * The series list's pieces that the browse lambdas call (missing): the list body SeriesContent
 * (ScreenContentLambda 0, built as AppScreens.ClickableBox is for books: the paged series, each a
 * row with its name and subtitle; a click hands the series on), and the row's subtitle (the browse
 * list, LazyItemsContent 1): its authors, then how many of its books are read, out of how many.
 */
package series

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import com.galrovel.core.model.SeriesSummary

@Composable
fun SeriesContent(items: LazyPagingItems<*>, onClick: (Any) -> Unit) {
    LazyColumn(Modifier.fillMaxSize()) {
        items(items.itemCount) { i ->
            val summary = items[i] as SeriesSummary? ?: return@items
            ListItem(
                headlineContent = { Text(summary.name) },
                supportingContent = { Text(subtitle(summary)) },
                modifier = Modifier.clickable { onClick(summary) },
            )
            HorizontalDivider()
        }
    }
}

fun subtitle(summary: SeriesSummary): String =
    listOfNotNull((summary.authors as List<*>?)?.joinToString(", ")?.ifEmpty { null }, "${summary.readCount}/${summary.bookCount}")
        .joinToString(" · ")
