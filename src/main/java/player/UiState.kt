package player

import app.playback.ProgressBarMode
import com.galrovel.core.model.BookDetail
import com.galrovel.core.model.BookFileRef
import pdf.PdfError

/**
 * Immutable snapshot of the player screen (the data class the Java form was decompiled from:
 * PlaybackViewModel copies it by field name). Skip times and speed start from the playback
 * settings' defaults.
 */
data class UiState(
    val currentBook: BookDetail? = null,
    val files: List<BookFileRef> = emptyList(),
    val chapters: List<ResolvedChapter> = emptyList(),
    val totalDurationSec: Double = 0.0,
    val positionSec: Double = 0.0,
    val isPlaying: Boolean = false,
    val buffering: Boolean = false,
    val speed: Float = 1.0f,
    val speedIsPerBook: Boolean = false,
    val skipBackSeconds: Int = 10,
    val skipForwardSeconds: Int = 30,
    val sleepTimerRemainingSec: Long? = null,
    val sleepTimerEndOfChapter: Boolean = false,
    val isCasting: Boolean = false,
    val castDeviceName: String? = null,
    val playerError: PdfError? = null,
    val progressBarMode: ProgressBarMode = ProgressBarMode.BOOK,
)
