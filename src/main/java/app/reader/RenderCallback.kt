package app.reader

import android.os.Build
import android.view.View
import com.galrovel.feature.player.PlaybackService
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import nowplaying.NowPlayingState
import playback.PlaybackCommand
import playback.PlaybackController
import playback.PlaybackStatus
import scrubber.ScrubberController

/** Flow collector whose handling of each value is selected by [kind]. */
class RenderCallback(
    val kind: Int,
    val target: Any?,
) : FlowCollector<Any?> {

    /**
     * Kind 7 forwards every collected value into the channel unchanged.
     */
    constructor(channel: SendChannel<Any?>) : this(7, channel)

    /** Sends [command] to the controller; a closed channel drops it. */
    suspend fun sendCommand(command: PlaybackCommand) {
        try {
            (target as PlaybackController).commands.send(command)
        } catch (e: S5.r_2) {
        }
    }

    /** Emits [value] to the holder's flow, then hands it to its second consumer. */
    suspend fun forward(value: r5.w_2) {
        val holder = target as E3.m
        (holder.j as T5.e0_2).emit(value)
        (holder.i_2 as D0.A_2).t(value)
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val n = (value as Number).toInt()
                (target as PageNavigator).onPageChanged(n)
            }
            1 -> {
                val n = target as C1.O_2
                if (n.o.y() !is C1.P) {
                    C1.O_2.b(n, true)
                }
            }
            2 -> {
                val f = (value as Number).toFloat()
                (target as K0.E0_2).i.k(f)
            }
            3 -> {
                val n = target as M.v_2
                // The call is made only on API level 34 or higher; on older devices this kind does
                // nothing.
                if (Build.VERSION.SDK_INT >= 34) {
                    M.j_2.a.a(n.m(), n.b as View)
                }
            }
            4 -> {
                (target as F5.w_2).i = value
                // The value is stored first and the throw always follows, so emit never returns
                // normally for this kind.
                throw U5.a(this)
            }
            5 -> {
                val interaction = value as B.i
                val counter = target as Y.a0_2
                // Kinds m and d_2 raise the counter by one, and n_2, e_2 and l_2 lower it by one.
                // Any other interaction is ignored.
                if (interaction is B.m || interaction is B.d_2) {
                    counter.k(counter.i() + 1)
                } else if (interaction is B.n_2 || interaction is B.e_2 || interaction is B.l_2) {
                    counter.k(counter.i() - 1)
                }
            }
            6 -> {
                forward(value as r5.w_2)
            }
            7 -> {
                (target as SendChannel<Any?>).send(value)
            }
            8 -> {
                sendCommand(value as PlaybackCommand)
            }
            9 -> {
                (target as S5.h_2).n(value as Unit)
            }
            10 -> {
                (target as NowPlayingState).status.value = value as PlaybackStatus
            }
            11 -> {
                val chapter = (value as Pair<*, *>).first as Int?
                val n = target as PlaybackService
                val session = n.session
                if (session != null) {
                    // "root" is refreshed only when the chapter changes, while
                    // "now_playing_chapters" is refreshed on every value. Nothing happens while
                    // there is no session.
                    if (chapter != n.lastChapter) {
                        n.lastChapter = chapter
                        session.refreshChildren("root")
                    }
                    session.refreshChildren("now_playing_chapters")
                }
            }
            else -> {
                val index = (value as Number).toInt()
                val n = target as ScrubberController
                val state = n.state
                val current = state.value
                // An empty list, or the same index sent again, changes nothing and triggers no
                // seek.
                if (current.itemCount > 0 && index != current.selectedIndex) {
                    state.update { it.copy(selectedIndex = index) }
                    n.pendingIndex = index
                    val count = current.itemCount
                    val percent = if (count <= 0) {
                        0.0
                    } else if (count == 1) {
                        100.0
                    } else {
                        val last = count - 1
                        // The index is clamped, then mapped onto 0–100. With 5 items, index 2
                        // gives 100 × 2/4 = 50.0, and index 9 clamps to 4 for 100.0.
                        100.0 * (index.coerceIn(0, last).toDouble() / last)
                    }
                    n.progress.onProgress(percent)
                    // Seek at most once every two seconds while scrubbing.
                    if (System.currentTimeMillis() - n.lastSeekTime >= 2000L) {
                        n.seek()
                    }
                }
            }
        }
    }
}
