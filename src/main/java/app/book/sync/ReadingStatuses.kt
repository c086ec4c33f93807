/*
 * The read statuses a user can set on a book (missing from the tree; the detail's status sheet,
 * BookSheetContent, lists ReadingStatuses.ALL in order; the detail's status row, DetailSectionContent
 * case 3, finds the book's by its key): the key the server stores, its label, icon and tint.
 */
package app.book.sync

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.MenuBook
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.outlined.BookmarkBorder
import androidx.compose.material.icons.outlined.Cancel
import androidx.compose.material.icons.outlined.RadioButtonUnchecked
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import com.galrovel.R

class ReadingStatus(
    @JvmField val key: String,
    @JvmField val labelRes: Int,
    @JvmField val icon: ImageVector,
    /** The tint as Compose packs a Color (what the Java screen hands to Icon). */
    @JvmField val tint: Long,
)

object ReadingStatuses {
    @JvmField
    val ALL: List<ReadingStatus> = listOf(
        ReadingStatus("unread", R.string.status_unread, Icons.Outlined.RadioButtonUnchecked, Color(0xFF757575).value.toLong()),
        ReadingStatus("want_to_read", R.string.status_want_to_read, Icons.Outlined.BookmarkBorder, Color(0xFF1E88E5).value.toLong()),
        ReadingStatus("reading", R.string.status_reading, Icons.AutoMirrored.Outlined.MenuBook, Color(0xFFF9A825).value.toLong()),
        ReadingStatus("read", R.string.status_read, Icons.Filled.CheckCircle, Color(0xFF43A047).value.toLong()),
        ReadingStatus("abandoned", R.string.status_abandoned, Icons.Outlined.Cancel, Color(0xFFE53935).value.toLong()),
    )

    /** Each status by the key the server stores (the detail's status row looks the book's up). */
    @JvmField
    val byStatus: Map<String, ReadingStatus> = ALL.associateBy { it.key }
}
