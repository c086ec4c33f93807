/*
 * Converts audiobook positions between absolute book time, a (file index, offset) pair and
 * chapter-local time. It also packs float pairs into longs, validates HTTP headers, checks
 * permissions, formats durations and draws small Compose widgets. Chapter data flows in one
 * direction: resolveChapters builds sorted, de-duplicated starts anchored at 0, chapterRanges
 * turns them into intervals, chapterAt picks the interval containing a position, and
 * toChapterLocal/toAbsolute convert in and out of it. locateFile and absolutePosition are inverses
 * over the same file list, and, like totalDuration, treat a null file duration as zero. headersOf
 * trims every entry first, then runs checkName and checkValue on each pair before building
 * Headers.
 */
package app.audio

import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process
import android.text.TextUtils
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import androidx.savedstate.SavedStateRegistryOwner
import app.controls.ControlHost
import app.library.LibraryFilters
import app.library.LibrarySort
import app.playback.ChapterRange
import app.playback.FileLocation
import app.playback.ResolvedChapter
import app.settings.SearchFilterContent
import com.galrovel.R
import com.galrovel.core.model.BookDetail
import com.galrovel.core.model.BookFileRef
import okhttp3.Headers
import okhttp3.internal.format
import okhttp3.internal.isSensitiveHeader
import kotlin.math.max

abstract class AudioBookUtils : ControlHost {

    abstract fun getState(): Int

    abstract fun refresh()

    abstract fun setEnabled(enabled: Boolean)

    abstract fun setVisible(visible: Boolean)

    abstract fun setPrimaryValue(value: Int)

    abstract fun setSecondaryValue(value: Int)

    companion object {

        /** Absolute book time of [localSec] inside the file at [fileIndex]. */
        @JvmStatic
        fun absolutePosition(files: List<BookFileRef>, fileIndex: Int, localSec: Double): Double {
            // Only files before fileIndex are summed, and the loop also stops at the list end, so
            // an out-of-range index sums every file. For example, durations [100, 200, 300] with
            // fileIndex 2 and localSec 15 give 315.
            val durations = files.map { it.durationSec ?: 0.0 }
            var total = 0.0
            var i = 0
            while (i < fileIndex && i < durations.size) {
                total += durations[i]
                i++
            }
            // localSec is added as given, without being clamped to the file's own duration.
            return total + localSec
        }

        // ─── Helpers ─────────────────────────────────────────────────────────
        @JvmStatic
        fun chapterRanges(resolved: List<ResolvedChapter>, totalSec: Double): List<ChapterRange> {
            // A book with no chapters or an unknown (non-positive) total length yields no ranges,
            // which makes chapterAt return null.
            if (resolved.isEmpty() || totalSec <= 0.0) return emptyList()
            // Assumes resolved is sorted by start, as resolveChapters returns it; each chapter
            // ends where the next begins and the last ends at totalSec. For example, starts 0, 60
            // and 150 with total 200 give 0–60, 60–150 and 150–200.
            return resolved.mapIndexed { i, c ->
                val nextStart = resolved.getOrNull(i + 1)?.startSec ?: totalSec
                ChapterRange(index = i, title = c.title, startSec = c.startSec, endSec = nextStart)
            }
        }

        /**
         * The last range whose start time is `<= position + 1ms` is the active chapter;
         * falls back to the first one. Returns null when there are no ranges.
         */
        @JvmStatic
        fun chapterAt(resolved: List<ResolvedChapter>, totalSec: Double, positionSec: Double): ChapterRange? {
            val ranges = chapterRanges(resolved, totalSec)
            if (ranges.isEmpty()) return null
            // Clamping keeps positions before 0 or past the end inside the first or last chapter.
            val t = positionSec.coerceIn(0.0, totalSec)
            // The 1 ms slack lets a position that lands just short of a boundary, such as 59.9995
            // after seeking to 60, count as the chapter starting at 60.
            return ranges.lastOrNull { it.startSec <= t + 1e-3 } ?: ranges.first()
        }

        /** Subtract chapter start from the absolute book time, clamped to chapter bounds. */
        @JvmStatic
        fun toChapterLocal(chapter: ChapterRange, absolute: Double): Double =
            (absolute - chapter.startSec).coerceIn(0.0, chapter.endSec - chapter.startSec)

        /** Add chapter start to a chapter-local time, clamped to the chapter end minus epsilon. */
        @JvmStatic
        fun toAbsolute(chapter: ChapterRange, local: Double): Double {
            // Stopping 1 ms before endSec keeps the result inside this chapter instead of on the
            // next chapter's start. The max keeps the upper bound at or above startSec for
            // chapters shorter than 1 ms, since coerceIn throws when max < min. For example,
            // chapter 60–150 with local 95 gives 149.999.
            val edge = max(chapter.startSec, chapter.endSec - 1e-3)
            return (chapter.startSec + local).coerceIn(chapter.startSec, edge)
        }

        /** Packs two floats into one long, [first] in the high 32 bits. */
        @JvmStatic
        fun packFloats(first: Float, second: Float): Long {
            // Masking the low half is needed because toLong sign-extends a negative bit pattern,
            // such as any negative float, which would otherwise set all high 32 bits and overwrite
            // first.
            return (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xFFFFFFFFL)
        }

        /** True if neither packed float is infinite or NaN. */
        @JvmStatic
        fun isFinite(value: Long): Boolean {
            // Uses IEEE 754 bit layout, applied per half: a half becomes zero exactly when its
            // exponent bits are all ones, meaning infinity or NaN. Subtracting 1 per half then
            // sets bit 31 only in a half that was zero.
            val expAllOnes = (value and 0x7F800000_7F800000L) xor 0x7F800000_7F800000L
            val expCarried = expAllOnes - 0x00000001_00000001L
            // For example, first = Infinity (0x7F800000) and second = 1f (0x3F800000) give
            // expAllOnes 0x00000000_40000000 and expCarried 0xFFFFFFFF_3FFFFFFF. Bit 63 survives
            // the masks, so the result is false.
            val hiMask = expAllOnes.inv() and expCarried and 0x8000_0000_8000_0000UL.toLong()
            return hiMask == 0L
        }

        // With the sign bits masked off, a value counts as unspecified only when both halves hold
        // the bit pattern 0x7FC00000, the standard quiet NaN. Any other pair, including one with a
        // single NaN half, counts as specified.
        @JvmStatic
        fun isSpecified(value: Long): Boolean =
            (value and 0x7FFFFFFF_7FFFFFFFL) != 0x7FC00000_7FC00000L

        // The exact negation of isSpecified.
        @JvmStatic
        fun isUnspecified(value: Long): Boolean =
            (value and 0x7FFFFFFF_7FFFFFFFL) == 0x7FC00000_7FC00000L

        /** Linear interpolation of both packed float halves. */
        @JvmStatic
        fun lerpPacked(fraction: Float, start: Long, stop: Long): Long {
            // Each half is split out and interpolated independently, then repacked with the same
            // low-half masking as packFloats. For example, start (0, 10), stop (10, 20) and
            // fraction 0.5 give (5, 15).
            val startLow = (start and 0xFFFFFFFFL).toInt()
            val stopLow = (stop and 0xFFFFFFFFL).toInt()
            val startHigh = (start shr 32).toInt()
            val stopHigh = (stop shr 32).toInt()
            val lowResult = lerp(Float.fromBits(startLow), Float.fromBits(stopLow), fraction)
            val highResult = lerp(Float.fromBits(startHigh), Float.fromBits(stopHigh), fraction)
            return (highResult.toRawBits().toLong() shl 32) or (lowResult.toRawBits().toLong() and 0xFFFFFFFFL)
        }

        /**
         * Compute the playhead's file index and position inside that file for the given
         * absolute time. The last file absorbs any overflow.
         */
        @JvmStatic
        fun locateFile(files: List<BookFileRef>, positionSec: Double): FileLocation {
            val durations = files.map { it.durationSec ?: 0.0 }
            // A negative position is treated as the start of the first file.
            var remaining = if (positionSec < 0.0) 0.0 else positionSec
            for (i in durations.indices) {
                val duration = durations[i]
                // The comparison is strict, so a position exactly on a boundary goes to the next
                // file. With durations [100, 200, 300], 100 gives file 1 at 0, 250 gives file 1 at
                // 150, and 700 gives file 2 at 400.
                if (i == durations.lastIndex || remaining < duration) {
                    return FileLocation(remaining, i)
                }
                remaining -= duration
            }
            // Reached only for an empty file list.
            return FileLocation(0.0, 0)
        }

        /** Shrinks both packed float halves by [amount], never below zero. */
        @JvmStatic
        fun shrinkPacked(amount: Float, packed: Long): Long {
            // Uses the same layout as packFloats: the high half is x and the low half is y. For
            // example, (5, 1) shrunk by 2 becomes (3, 0).
            val x = Float.fromBits((packed shr 32).toInt())
            val y = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
            val clippedX = max(0f, x - amount)
            val clippedY = max(0f, y - amount)
            return ((clippedX.toRawBits().toLong() shl 32) or (clippedY.toRawBits().toLong() and 0xFFFFFFFFL))
        }

        /** Sum of all file durations. */
        @JvmStatic
        fun totalDuration(files: List<BookFileRef>): Double {
            val durations = files.map { it.durationSec ?: 0.0 }
            return durations.sum()
        }

        @Composable
        @JvmStatic
        fun BookDropStatusBadge(
            status: String,
            modifier: Modifier = Modifier,
        ) {
            // Unknown statuses get the same grey as "pending" and show the raw status with its
            // first character uppercased, so "queued" reads "Queued" and an empty status shows an
            // empty label.
            val (bg, label) = when (status) {
                "pending"    -> Color(0xFF868E96) to stringResource(R.string.bookdrop_status_pending)
                "error"      -> Color(0xFFC92A2A) to stringResource(R.string.bookdrop_status_error)
                "ready"      -> Color(0xFF2F9E44) to stringResource(R.string.bookdrop_status_ready)
                "fetching"   -> Color(0xFF1098AD) to stringResource(R.string.bookdrop_status_fetching)
                "extracting" -> Color(0xFF1971C2) to stringResource(R.string.bookdrop_status_extracting)
                else         -> Color(0xFF868E96) to status.replaceFirstChar(Char::uppercase)
            }
            Text(
                text = label,
                modifier = modifier
                    .clip(RoundedCornerShape(4.dp))
                    .background(bg)
                    .padding(horizontal = 6.dp, vertical = 2.dp),
                color = r0.u_2.c,
                fontWeight = X0.k_2.m,
                style = MaterialTheme.typography.labelSmall,
            )
        }

        @OptIn(ExperimentalMaterial3Api::class)
        @Composable
        @JvmStatic
        fun FilterSortSheet(
            initialFilters: LibraryFilters,
            initialSort: LibrarySort,
            searchCatalog: suspend (String, String) -> List<String>,
            onApply: (LibraryFilters, LibrarySort) -> Unit,
            onDismiss: () -> Unit,
        ) {
            // With skipPartiallyExpanded, the sheet opens straight to full height.
            val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
            // remember has no key, so these states are seeded from initialFilters and initialSort
            // only once; later changes to those arguments do not reset edits while the sheet stays
            // composed.
            val filters = remember { mutableStateOf(initialFilters) }
            val sort = remember { mutableStateOf(initialSort) }
            ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState) {
                SearchFilterContent(searchCatalog, sort, filters, onApply)
            }
        }

        @Composable
        @JvmStatic
        fun SectionHeader(text: String) {
            Text(
                text = text,
                fontWeight = X0.k_2.m,
                style = MaterialTheme.typography.titleSmall,
            )
        }

        @JvmStatic
        fun checkName(name: String) {
            // Each name character must be printable ASCII from '!' to '~', so spaces, control
            // characters and non-ASCII all fail. For example, "X Id" fails at index 1 with char
            // 0x20. A failure throws IllegalArgumentException.
            require(name.isNotEmpty()) { "name is empty" }
            for (i in name.indices) {
                val c = name[i]
                require(c in '\u0021'..'\u007e') {
                    format("Unexpected char %#04x at %d in header name: %s", c.code, i, name)
                }
            }
        }

        @JvmStatic
        fun checkValue(value: String, name: String) {
            for (i in value.indices) {
                val c = value[i]
                // Values may be empty and may also contain tab and space, unlike names.
                require(c == '\t' || c in '\u0020'..'\u007e') {
                    // The value is left out of the message when isSensitiveHeader reports the name
                    // as sensitive, so it is not echoed into the exception.
                    format("Unexpected char %#04x at %d in %s value", c.code, i, name) +
                        (if (isSensitiveHeader(name)) "" else ": $value")
                }
            }
        }

        /** Validates and trims alternating header names and values. */
        @JvmStatic
        fun headersOf(vararg namesAndValues: String): Headers {
            // An odd count would leave a name without a value, and the pair loop below would then
            // read past the end.
            require(namesAndValues.size % 2 == 0) { "Expected alternating header names and values" }
            @Suppress("UNCHECKED_CAST")
            val cleaned = namesAndValues.clone() as Array<String>
            for (i in cleaned.indices) {
                require(cleaned[i] != null) { "Headers cannot be null" }
                // Trimming happens before validation, so ("  Accept ", " text/plain ") passes as
                // Accept: text/plain instead of failing on a space.
                cleaned[i] = cleaned[i].trim()
            }
            // Steps by two so that i is always a name and i + 1 its value.
            for (i in cleaned.indices step 2) {
                val name = cleaned[i]
                val value = cleaned[i + 1]
                checkName(name)
                checkValue(value, name)
            }
            return Headers.headersOf(*cleaned)
        }

        /** Before API 33 the notification permission is answered by whether notifications are enabled. */
        @JvmStatic
        fun checkSelfPermission(context: Context, permission: String?): Int {
            if (permission == null) {
                // A null permission is rejected before any lookup.
                throw NullPointerException("permission must be non-null")
            }
            if (Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
                val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                return if (notificationManager.areNotificationsEnabled()) {
                    PackageManager.PERMISSION_GRANTED
                } else {
                    PackageManager.PERMISSION_DENIED
                }
            }
            // All other cases are checked against this app's own process and user ids, giving
            // PERMISSION_GRANTED or PERMISSION_DENIED.
            return context.checkPermission(permission, Process.myPid(), Process.myUid())
        }

        // ────────────────────────────────────────────────────────────────────
        // Time + duration formatting
        // ────────────────────────────────────────────────────────────────────

        /** Format a duration as `"3h 18m"` / `"42m"` / `"30s"`. */
        @JvmStatic
        fun formatDuration(seconds: Double): String {
            // toLong truncates the fraction, so seconds below one are dropped.
            var total = seconds.toLong()
            if (total < 0L) total = 0L
            val hours = total / 3600
            val minutes = total % 3600 / 60
            // Seconds are never shown once minutes or hours are present. For example, 11890.7
            // gives 3h and 1090 / 60 = 18, so "3h 18m"; 10800 gives "3h 0m"; 90 gives "1m".
            if (hours > 0L) return "${hours}h ${minutes}m"
            if (minutes > 0L) return "${minutes}m"
            return "${total}s"
        }

        /** Walks up the view parents to the nearest saved-state registry owner tag. */
        @JvmStatic
        fun View.findViewTreeSavedStateRegistryOwner(): SavedStateRegistryOwner? =
            generateSequence(this) { it.parent as? View }
                .mapNotNull { it.getTag(R.id.view_tree_saved_state_registry_owner) as? SavedStateRegistryOwner }
                .firstOrNull()

        // Writes the same tag that findViewTreeSavedStateRegistryOwner reads, so owners set here
        // are found by descendants; passing null clears it.
        @JvmStatic
        fun View.setViewTreeSavedStateRegistryOwner(owner: SavedStateRegistryOwner?) {
            setTag(R.id.view_tree_saved_state_registry_owner, owner)
        }

        /** Narrators from the audio metadata, or the book's authors when there are none. */
        @JvmStatic
        fun narratorOrAuthorLine(book: BookDetail): String {
            // A missing metadata block and an empty narrator list both fall back to authors. If
            // the book has no authors either, the result is an empty string.
            val narrators = book.audioMetadata?.narrators ?: emptyList()
            if (narrators.isNotEmpty()) {
                return narrators.joinToString(", ") { it.name }
            }
            return book.authors.joinToString(", ") { it.name }
        }

        // ────────────────────────────────────────────────────────────────────
        // Chapter-list builders
        // ────────────────────────────────────────────────────────────────────

        /**
         * Builds the chapter list from the embedded audio metadata: sorted by start,
         * de-duplicated by start time and limited to chapters starting before [totalSec]
         * (when known). The list is anchored at 0 — a first chapter starting under one
         * second is moved to 0, otherwise a synthetic "Intro" is prepended. Returns an
         * empty list when fewer than two chapters result.
         */
        @JvmStatic
        fun resolveChapters(detail: BookDetail, totalSec: Double): List<ResolvedChapter> {
            val chapters = detail.audioMetadata?.chapters ?: return emptyList()
            // The sort is stable, so distinctBy keeps the first input chapter among those sharing
            // a start. The filter applies only when totalSec is positive.
            val filtered = chapters
                .map { ResolvedChapter(it.title, it.startMs / 1000.0) }
                .sortedWith(compareBy { it.startSec })
                .distinctBy { it.startSec }
                .filter { totalSec <= 0.0 || it.startSec < totalSec }
            if (filtered.isNotEmpty()) {
                val first = filtered.first()
                // For example, starts 0.4, 120, 120 and 5000 with total 3600 reduce to 0.4 and
                // 120, then anchor to 0 and 120. A lone chapter at 30 gets "Intro" at 0 prepended.
                val anchored = if (first.startSec < 1.0) {
                    listOf(first.copy(startSec = 0.0)) + filtered.drop(1)
                } else {
                    listOf(ResolvedChapter("Intro", 0.0)) + filtered
                }
                // A lone chapter starting under one second anchors to a single entry, which falls
                // through to the empty list.
                if (anchored.size >= 2) {
                    return anchored
                }
            }
            return emptyList()
        }
    }
}
