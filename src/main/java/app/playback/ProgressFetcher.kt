/*
 * Loads saved audio progress for one fixed book through the sync source's progress store.
 */
package app.playback

import com.galrovel.core.model.AudioProgress

class ProgressFetcher(
    private val bookId: Int,
    private val source: AudioProgressSync,
) {
    suspend fun fetch(): AudioProgress? =
        source.audioProgress.loadProgress(bookId, false)
}
