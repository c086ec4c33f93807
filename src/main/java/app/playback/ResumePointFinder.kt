/*
 * Decides where audiobook playback begins, either for one book or, on first launch, for the best
 * recent candidate. findResume loads the book under a timeout and picks the speed. It then maps
 * either a chapter index or the saved file and offset to a position. findFirstResume loads
 * candidates' saved positions in parallel, orders them by latest activity and tries each through
 * findResume until one resolves.
 */
package app.playback

import app.audio.AudioBookUtils
import com.galrovel.core.model.AudioProgress
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

class ResumePointFinder(
    private val repository: PlaybackItemBuilder,
    private val progress: AudioProgressStore,
    private val candidates: AudioProgressSync,
    private val settings: player.CatalogSource,
) {

    /**
     * Where playback of [bookId] should start: at [chapterIndex] when given, otherwise at the
     * saved file and offset (clamped to the file's duration). Returns null when the book can't be
     * loaded in time, has no files, or the requested chapter doesn't exist.
     */
    suspend fun findResume(
        bookId: Int,
        chapterIndex: Int? = null,
        savedProgress: AudioProgress? = null,
    ): ResolvedPosition? {
        // A load slower than 8 seconds counts as a missing book, so callers get null instead of
        // waiting.
        val data = withTimeoutOrNull(8_000) { repository.load(bookId) } ?: return null
        if (data.files.isEmpty()) return null

        // A per-book speed overrides the global one; explicitSpeed stays nullable so every result
        // can report whether that override existed.
        val explicitSpeed = settings.readBookSpeed(bookId)
        val globalSpeed = settings.globalPlaybackSpeedFlow.first().speed
        val speed = explicitSpeed ?: globalSpeed
        val safeSpeed = clampPlaybackSpeed(speed)

        if (chapterIndex != null) {
            val total = AudioBookUtils.totalDuration(data.files)
            val specs = AudioBookUtils.buildChapterList(data.book, total)
            val ranges = AudioBookUtils.buildChapterRanges(specs, total)
            // An out-of-range index, including a negative one, returns null rather than falling
            // back to saved progress.
            val target = ranges.getOrNull(chapterIndex) ?: return null
            val location = AudioBookUtils.locateInFiles(data.files, target.startSec)
            // Seconds become whole milliseconds by truncation, e.g. an offset of 12.3456 s gives
            // positionMs 12345.
            return ResolvedPosition(
                data,
                location.index,
                (location.offsetSec * 1000).toLong(),
                safeSpeed,
                explicitSpeed != null,
            )
        }

        // Caller-supplied progress wins; otherwise the repository is asked for up to 4 seconds,
        // and the local store is the last fallback.
        val known = savedProgress
            ?: withTimeoutOrNull(4_000) { repository.loadProgress(bookId) }
            ?: progress.loadResumePoint(bookId)?.progress
        val savedFileIndex = data.files.indexOfFirst {
            known != null && it.id == known.fileId
        }
        if (savedFileIndex < 0) {
            /* No saved progress, or its file is no longer in the file list: open at the top. */
            return ResolvedPosition(data, 0, 0L, safeSpeed, explicitSpeed != null)
        }
        var offset = known?.currentTime ?: 0.0
        // Infinite, NaN or negative times restart the file. Only a known positive duration caps
        // the offset, e.g. 4000.5 s in a 3600 s file gives positionMs 3600000.
        if (offset.isInfinite() || offset.isNaN() || offset < 0.0) offset = 0.0
        val duration = data.files[savedFileIndex].duration?.toDouble()
        if (duration != null && duration > 0.0 && offset > duration) offset = duration
        return ResolvedPosition(
            data,
            savedFileIndex,
            (offset * 1000).toLong(),
            safeSpeed,
            explicitSpeed != null,
        )
    }

    /**
     * First-launch resume target. Candidates are the first three unfinished books from the
     * progress store plus the newest continue-listening books; those with unfinished saved
     * progress are ordered and tried in turn, and the first one that resolves is returned.
     */
    suspend fun findFirstResume(): ResolvedPosition? {
        val candidatePositions = coroutineScope {
            // Warm-up exceptions and timeouts are ignored; it only has to finish or give up before
            // the lists below are read.
            runCatching { withTimeoutOrNull(4_000) { candidates.warmUp() } }
            // Runs in parallel with reading the local progress list; a timeout counts as an empty
            // list.
            val newestIds = async {
                (withTimeoutOrNull(4_000) { candidates.loadContinueListening() }
                    ?: emptyList())
                    .map { it.id }
            }
            val activityTopIds = candidates.audioProgress.loadAllProgress()
                .filter { it.progress < 99.5 }
                .take(3)
                .map { it.bookId }
            val activityResults = activityTopIds.map { id ->
                async { id to candidates.loadSavedPosition(id) }
            }
            // Books already taken from the progress store are dropped, so no saved position is
            // loaded twice.
            val newest = newestIds.await().distinct().filter { it !in activityTopIds }
            val newestResults = newest.map { id ->
                async { id to candidates.loadSavedPosition(id) }
            }
            val results = (activityResults + newestResults).awaitAll()
            val loaded = results.toMap()
            // Books whose saved position couldn't be loaded are dropped here, while loaded keeps
            // every result for the lookup below.
            val authoritative = results.mapNotNull { (bookId, loadedPosition) ->
                if (loadedPosition != null) {
                    ResumeCandidate(
                        bookId,
                        loadedPosition.progress.progressPercent,
                        loadedPosition.activityMillis,
                    )
                } else {
                    null
                }
            }
            val resumeable = authoritative.filter { it.percentage < 99.5 }
            // Newest activity comes first; sortedWith is stable, so ties keep progress-store books
            // ahead of continue-listening ones.
            val ordered = resumeable.distinctBy { it.bookId }.sortedWith(
                compareByDescending<ResumeCandidate> { it.lastActivityMillis },
            )
            ordered.map { it.bookId }.mapNotNull { id ->
                loaded[id]?.let { id to it.progress }
            }
        }
        // Books are tried one at a time; a book that resolves to null moves the search on to the
        // next candidate.
        for ((nextId, position) in candidatePositions) {
            val resolved = findResume(nextId, savedProgress = position)
            if (resolved != null) return resolved
        }
        return null
    }

}
