/*
 * Waits for the controller and then checks whether this open is still current. If it is, the book
 * is committed and a new progress poll starts.
 */
package app.playback

import app.chapters.buildChapterList
import app.chapters.totalDuration
import com.galrovel.core.model.BookDetail
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Commits a freshly-opened book to [PlaybackController.playbackState] and starts the
 * progress poll for it, after confirming [index] is still the active book generation
 * (a newer open may have already superseded this one).
 */
class PlayerStateUpdater2(
    private val owner: PlaybackController,
    private val index: Int,
    private val detail: BookDetail,
    private val chapters: List<Chapter>,
    private val speed: Float,
    private val playing: Boolean,
) {
    suspend fun update() {
        owner.obtainController()
        // The check comes after the suspending call because a newer open can bump the counter
        // meanwhile. For example, index 3 against a counter of 4 returns without changes.
        if (index != owner.syncCounter.get()) return
        owner.clearSleepTimer()
        val duration = totalDuration(chapters)
        // Detail, chapters, speed, playing state and derived bounds change in one atomic update.
        owner.playbackState.update {
            it.copy(
                detail = detail,
                chapters = chapters,
                totalDuration = duration,
                speed = speed,
                playing = playing,
                chapterBounds = buildChapterList(detail, duration),
            )
        }
        // The old poll is cancelled first, so only one ProgressTicker runs at a time.
        owner.pollJob?.cancel()
        owner.pollJob = owner.scope.launch {
            ProgressTicker(owner).tick()
        }
    }
}
