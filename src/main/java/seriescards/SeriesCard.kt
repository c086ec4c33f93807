/*
 * The series grid's card (missing; the browse grid, LazyItemsContent 0, calls it as
 * seriescards.SeriesCardKt.SeriesCard with the series and its click action): the cover of the
 * series' first book, or its name on a plain tile, then the name and the book count. A click opens
 * the series.
 */
package seriescards

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.audiobook.ApiUrls
import coil.compose.AsyncImage
import com.galrovel.R
import com.galrovel.app.GalroVelApplication
import com.galrovel.core.model.SeriesSummary

/**
 * Draws one grid tile for a series. A 2:3 box shows either the cover of the first book id in
 * coverBookIds, loaded from the session's cover URL, or the series name when there is no such id.
 * Below it come the name and a pluralised book count, and the whole column is one click target
 * that calls onClick.
 */
@Composable
fun SeriesCard(summary: SeriesSummary, onClick: () -> Unit) {
    // The application context is expected to be GalroVelApplication, whose session manager
    // supplies what ApiUrls needs to build the cover address.
    val session = (LocalContext.current.applicationContext as GalroVelApplication).sessionManager
    // Only the first id is used; a null or empty coverBookIds gives null here, and the card falls
    // back to the name tile.
    val coverId = (summary.coverBookIds as List<*>?)?.firstOrNull() as Int?
    Column(Modifier.padding(4.dp).clip(RoundedCornerShape(8.dp)).clickable(onClick = onClick)) {
        // The box keeps the 2:3 shape in both branches, so tiles line up in the grid; at a width
        // of 120 dp it is 180 dp tall.
        Box(
            Modifier.fillMaxWidth().aspectRatio(2f / 3f).background(MaterialTheme.colorScheme.surfaceVariant),
            contentAlignment = Alignment.Center,
        ) {
            if (coverId != null) {
                // Crop fills the whole 2:3 area, cutting off edges of covers with another ratio
                // rather than leaving bands.
                AsyncImage(
                    model = ApiUrls(session).coverUrl(coverId),
                    contentDescription = summary.name,
                    modifier = Modifier.fillMaxWidth().aspectRatio(2f / 3f),
                    contentScale = ContentScale.Crop,
                )
            } else {
                // On the fallback tile the name may take three lines, one more than the caption
                // below.
                Text(summary.name, Modifier.padding(8.dp), maxLines = 3, style = MaterialTheme.typography.labelSmall)
            }
        }
        // Longer names are cut to two lines with an ellipsis, so every card's caption is at most
        // that tall.
        Text(summary.name, Modifier.padding(top = 4.dp), maxLines = 2, overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.bodySmall)
        // bookCount is passed twice: first to pick the plural form, then as the number shown.
        Text(pluralStringResource(R.plurals.lib_book_count, summary.bookCount, summary.bookCount),
            style = MaterialTheme.typography.labelSmall)
    }
}
