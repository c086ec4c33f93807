/*
 * The audiobook chapter helpers the player's queue builder calls (app.chapters, missing from the
 * tree): typed hand-ons to ReaderHelpers' chapter math (audioChapters, narratorsText, totalDuration,
 * buildChapterRanges), which the first commit's other callers name directly.
 */
package app.chapters

import app.reader2.ReaderHelpers
import com.galrovel.core.model.BookDetail
import com.galrovel.core.model.BookFileRef
import player.ChapterRange
import player.FileLocation
import player.ResolvedChapter

/** Sorted chapters with distinct starts before [totalSec], led by one at zero; empty when fewer than two. */
@Suppress("UNCHECKED_CAST")
fun buildChapterList(book: BookDetail, totalSec: Double): List<ResolvedChapter> =
    ReaderHelpers.audioChapters(book, totalSec) as List<ResolvedChapter>

/** Narrators from the audio metadata, or the book's authors when there are none. */
fun joinNarrators(book: BookDetail): String = ReaderHelpers.narratorsText(book)

/** Sum of all file durations; missing durations count as zero. */
fun totalDuration(files: List<BookFileRef>): Double = ReaderHelpers.totalDuration(files)

/** Each chapter runs until the next one starts, the last one until [totalSec]; empty without chapters or duration. */
@Suppress("UNCHECKED_CAST")
fun toRanges(chapters: List<ResolvedChapter>, totalSec: Double): List<ChapterRange> =
    ReaderHelpers.buildChapterRanges(chapters, totalSec) as List<ChapterRange>

// The first commit destructures ReaderHelpers' FileLocation (file index, offset).

operator fun FileLocation.component1(): Int = index

operator fun FileLocation.component2(): Double = offsetSec
