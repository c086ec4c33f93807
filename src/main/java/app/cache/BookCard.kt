/*
 * The book card of the dashboard rows (UiHelpers' BookSection draws each book with it; it was
 * missing): the cover through the app's Coil loader, or the title on a plain tile when the book has
 * none, then the title and the authors. A click opens the book.
 */
package app.cache

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.audiobook.ApiUrls
import coil.compose.AsyncImage
import com.galrovel.app.GalroVelApplication
import com.galrovel.core.model.BookCard as MediaItem

@Composable
fun BookCard(item: MediaItem, onClick: () -> Unit) {
    // The session comes from the application object; the cast throws ClassCastException if the
    // application context is another class.
    val session = (LocalContext.current.applicationContext as GalroVelApplication).sessionManager
    // The padding comes before the clip and clickable, so the 8dp corners and the click ripple
    // cover only the inner 112dp.
    Column(
        modifier = Modifier
            .width(120.dp)
            .padding(horizontal = 4.dp)
            .clip(RoundedCornerShape(8.dp))
            .clickable(onClick = onClick),
    ) {
        // With a 120dp width less 4dp on each side, the tile is 112dp wide and, at 2:3, 168dp
        // tall.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(2f / 3f)
                .background(MaterialTheme.colorScheme.surfaceVariant),
            contentAlignment = Alignment.Center,
        ) {
            // When hasCover is false, no image request is made and the title is drawn on the
            // surfaceVariant tile instead.
            if (item.hasCover) {
                // Crop fills the 2:3 frame, so a cover with another shape loses its edges rather
                // than showing bars.
                AsyncImage(
                    model = ApiUrls(session).coverUrl(item.id),
                    contentDescription = item.title,
                    modifier = Modifier.fillMaxWidth().aspectRatio(2f / 3f),
                    contentScale = ContentScale.Crop,
                )
            } else {
                Text(item.title, modifier = Modifier.padding(8.dp), maxLines = 3, style = MaterialTheme.typography.labelSmall)
            }
        }
        // The title is also shown under the tile when the tile already shows it as text; two
        // lines, then an ellipsis.
        Text(item.title, modifier = Modifier.padding(top = 4.dp), maxLines = 2, overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.bodySmall)
        // An empty author list draws no row at all, so no blank line is left under the title.
        if (item.authors.isNotEmpty()) {
            // The authors are joined by a comma and a space, so ["A", "B"] gives "A, B" on one
            // line.
            Text(item.authors.joinToString(", "), maxLines = 1, overflow = TextOverflow.Ellipsis,
                color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
        }
    }
}
