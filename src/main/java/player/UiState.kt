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
) {
    companion object {
        /**
         * The copy the Java callers make (the Java form's static copy): a set bit in [mask] keeps the
         * field of [state], 0x1 currentBook to 0x10000 progressBarMode in declaration order. The
         * casting fields have no parameter: with their bits (0x2000, 0x4000) clear they become false
         * and null.
         */
        @JvmStatic
        fun copy(
            state: UiState, currentBook: BookDetail?, files: List<BookFileRef>?, chapters: List<ResolvedChapter>?,
            totalDurationSec: Double, positionSec: Double, isPlaying: Boolean, buffering: Boolean, speed: Float,
            speedIsPerBook: Boolean, skipBackSeconds: Int, skipForwardSeconds: Int, sleepTimerRemainingSec: Long?,
            sleepTimerEndOfChapter: Boolean, playerError: PdfError?, progressBarMode: ProgressBarMode?, mask: Int,
        ): UiState {
            fun keep(bit: Int) = mask and bit != 0
            return UiState(
                if (keep(0x1)) state.currentBook else currentBook,
                if (keep(0x2)) state.files else files!!,
                if (keep(0x4)) state.chapters else chapters!!,
                if (keep(0x8)) state.totalDurationSec else totalDurationSec,
                if (keep(0x10)) state.positionSec else positionSec,
                if (keep(0x20)) state.isPlaying else isPlaying,
                if (keep(0x40)) state.buffering else buffering,
                if (keep(0x80)) state.speed else speed,
                if (keep(0x100)) state.speedIsPerBook else speedIsPerBook,
                if (keep(0x200)) state.skipBackSeconds else skipBackSeconds,
                if (keep(0x400)) state.skipForwardSeconds else skipForwardSeconds,
                if (keep(0x800)) state.sleepTimerRemainingSec else sleepTimerRemainingSec,
                if (keep(0x1000)) state.sleepTimerEndOfChapter else sleepTimerEndOfChapter,
                if (keep(0x2000)) state.isCasting else false,
                if (keep(0x4000)) state.castDeviceName else null,
                if (keep(0x8000)) state.playerError else playerError,
                if (keep(0x10000)) state.progressBarMode else progressBarMode!!,
            )
        }
    }
}
