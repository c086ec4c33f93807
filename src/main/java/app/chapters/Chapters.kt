/*
 * The audiobook chapter helpers the player's queue builder calls (app.chapters, missing from the
 * tree): the same rules as AudioBookUtils' resolveChapters, narratorOrAuthorLine and totalDuration,
 * which stand in a merged file (app/audio/AudioBookUtils.kt) that is not built.
 */
package app.chapters

import com.galrovel.core.model.AudiobookChapter
import com.galrovel.core.model.BookDetail
import com.galrovel.core.model.BookFileRef
import com.galrovel.core.model.NarratorRef
import player.ChapterRange
import player.FileLocation
import player.ResolvedChapter

/** Sorted chapters with distinct starts before [totalSec], led by one at zero; empty when fewer than two. */
fun buildChapterList(book: BookDetail, totalSec: Double): List<ResolvedChapter> {
    val chapters = book.audioMetadata?.chapters as List<AudiobookChapter>? ?: return emptyList()
    val filtered = chapters
        .map { ResolvedChapter(it.title, it.startMs / 1000.0) }
        .sortedWith(compareBy { it.startSec })
        .distinctBy { it.startSec }
        .filter { totalSec <= 0.0 || it.startSec < totalSec }
    if (filtered.isEmpty()) return emptyList()
    val first = filtered.first()
    val anchored = if (first.startSec < 1.0) {
        listOf(ResolvedChapter(first.title, 0.0)) + filtered.drop(1)
    } else {
        listOf(ResolvedChapter("Intro", 0.0)) + filtered
    }
    return if (anchored.size >= 2) anchored else emptyList()
}

/** Narrators from the audio metadata, or the book's authors when there are none. */
fun joinNarrators(book: BookDetail): String {
    val narrators = book.audioMetadata?.narrators as List<NarratorRef>? ?: emptyList()
    if (narrators.isNotEmpty()) return narrators.joinToString(", ") { it.name }
    return book.authors.joinToString(", ") { it.name }
}

/** Sum of all file durations; missing durations count as zero. */
fun totalDuration(files: List<BookFileRef>): Double = files.sumOf { it.durationSeconds ?: 0.0 }

// The chapter ranges the player's ChapterTimeline calls (ReaderHelpers' buildChapterRanges and
// findChapterAt, which stand in a merged file that is not built).

/** Each chapter runs until the next one starts, the last one until [totalSec]; empty without chapters or duration. */
fun toRanges(chapters: List<ResolvedChapter>, totalSec: Double): List<ChapterRange> {
    if (chapters.isEmpty() || totalSec <= 0.0) return emptyList()
    return chapters.mapIndexed { index, chapter ->
        ChapterRange(chapter.startSec, chapters.getOrNull(index + 1)?.startSec ?: totalSec, index, chapter.title)
    }
}

/** The last range started at [positionSec] (0.001 s tolerance, position kept within the book), else the first; null without ranges. */
fun rangeAt(chapters: List<ResolvedChapter>, totalSec: Double, positionSec: Double): ChapterRange? {
    val ranges = toRanges(chapters, totalSec)
    if (ranges.isEmpty()) return null
    val clamped = positionSec.coerceIn(0.0, totalSec)
    return ranges.lastOrNull { it.startSec <= clamped + 0.001 } ?: ranges.first()
}

// The file positions the player calls (ReaderHelpers' locateInFiles and absolutePosition, in the
// same merged file).

/** The file a whole-book position falls in and the offset inside it; a file with no duration is passed over, the last file takes what is left. */
fun findFileAtPosition(files: List<BookFileRef>, positionSec: Double): FileLocation {
    var position = positionSec.coerceAtLeast(0.0)
    files.forEachIndexed { index, file ->
        val length = file.durationSeconds ?: 0.0
        if (index == files.lastIndex || position < length) return FileLocation(position, index)
        position -= length
    }
    return FileLocation(0.0, 0)
}

/** The whole-book position of [offsetSec] inside the file at [fileIndex]. */
fun totalOffsetBefore(files: List<BookFileRef>, fileIndex: Int, offsetSec: Double): Double =
    files.take(fileIndex.coerceAtLeast(0)).sumOf { it.durationSeconds ?: 0.0 } + offsetSec

operator fun FileLocation.component1(): Int = index

operator fun FileLocation.component2(): Double = offsetSec
