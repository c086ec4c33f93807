/*
 * Collects flow values and handles each by the integer kind given at construction, casting target
 * and arg to whatever that kind needs, so a kind paired with the wrong objects fails with a
 * ClassCastException on the first value. Kinds 7, 11, 14 and the fallback case pass a transformed
 * or checked value on to a downstream collector held in target, while kind 8 ends collection early
 * by throwing. Kinds 1, 3, 10 and 11 keep mutable state in target or arg across calls, so each
 * collection needs its own instance and its own state objects. Kind 9 calls onSubscriptionCount
 * for each count it receives.
 */
package app.reader

import U.J4_2
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.lifecycle.viewModelScope
import app.hub.LoadNextPageTask
import app.library.PagedListState
import app.library.PagedListViewModel
import app.settings.ReaderSettings
import app.settings.ReaderSettingsKeys
import app.settings.ReadingMode
import app.settings.ScaleNormalizer
import app.storage.UriSettingsStore
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Flow collector shared by several collecting sites; [kind] selects what is done with each value,
 * [target] and [arg] hold the objects that kind works on.
 */
@Suppress("UNCHECKED_CAST")
class SuspendStateWrapper(val target: Any?, val kind: Int, val arg: Any?) : FlowCollector<Any?> {

    /**
     * Fixes kind 8, with the predicate as target and the Ref that receives the matching value as
     * arg.
     */
    constructor(predicate: suspend (Any?) -> Boolean, result: Ref.ObjectRef<Any?>) : this(predicate, 8, result)

    /** Sends [SharingCommand.START] downstream once, when the first subscriber appears. */
    suspend fun onSubscriptionCount(count: Int) {
        // A count of zero or less does nothing. Because the BooleanRef stays true once set, START
        // is sent at most once, even if the count drops to zero and rises again.
        if (count > 0) {
            val started = target as Ref.BooleanRef
            if (!started.element) {
                started.element = true
                (arg as FlowCollector<Any?>).emit(SharingCommand.START)
            }
        }
    }

    /**
     * Kinds 0 to 15 each have a case, and any other kind, including a negative one, falls through
     * to the settings mapping at the end.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 reads the value as a group index. An index past the list or a group with
                // no pages sends the navigator to page 0, so with groups [[0,1],[2,3]] the value 0
                // goes to page 0 and the value 7 also goes to page 0.
                val page = (value as Number).toInt()
                val pageGroups = arg as List<*>
                val group = pageGroups.getOrNull(page) as List<*>?
                val firstPage = group?.firstOrNull() as Int?
                (target as PageNavigator).goToPage(firstPage ?: 0)
            }
            1 -> {
                val interaction = value as B.i
                // Kind 1 adds each B.d_2 to the list and removes the entry held in a B.e_2's a.
                // Arg is rewritten after every value and is true while any entry remains, so one
                // add followed by its matching remove sets it back to false.
                val focusInteractions = target as ArrayList<Any?>
                if (interaction is B.d_2) {
                    focusInteractions.add(interaction)
                } else if (interaction is B.e_2) {
                    focusInteractions.remove(interaction.a)
                }
                (arg as Y.W_2<Any?>).value = focusInteractions.isNotEmpty()
            }
            // Kind 2 only forwards the value and arg to b, with no state of its own.
            2 -> {
                (target as C3.j_2).b(arg as G3.p_2, value as C3.c_2)
            }
            3 -> {
                val interaction = value as B.i
                val interactions = target as t.x_2
                // Kind 3 adds three interaction types to the collection through a and removes the
                // entry referenced by four others through c. The flags are then rebuilt from the
                // whole collection, not from the new value alone, which is how a removal clears
                // its bit.
                if (interaction is B.g_2 || interaction is B.d_2 || interaction is B.m) {
                    interactions.a(interaction)
                } else if (interaction is B.h_2) {
                    interactions.c(interaction.a)
                } else if (interaction is B.e_2) {
                    interactions.c(interaction.a)
                } else if (interaction is B.n_2) {
                    interactions.c(interaction.a)
                } else if (interaction is B.l_2) {
                    interactions.c(interaction.a)
                }
                val items = interactions.a
                val size = interactions.b
                val node = arg as K.e0_2
                // Bit 1: focused, bit 2: hovered, bit 4: pressed.
                var flags = 0
                // Only the first size slots of items are scanned. With a B.g_2 and a B.m in the
                // collection, flags becomes 2 or 4, which is 6.
                for (index in 0 until size) {
                    val item = items[index] as B.i
                    if (item is B.g_2) {
                        flags = flags or 2
                    } else if (item is B.d_2) {
                        flags = flags or 1
                    } else if (item is B.m) {
                        flags = flags or 4
                    }
                }
                node.a.k(flags)
            }
            4 -> {
                val offset = (value as q0.c_2).a
                val animatable = target as w.c_2<Any?, *>
                // The animation is launched in the scope from arg and is not awaited, so emit
                // returns before it ends. This happens only when both the current and new offsets
                // pass p and their f values differ, and in every other case the value is set at
                // once.
                if (app.reader2.B_2.p((animatable.d() as q0.c_2).a) && app.reader2.B_2.p(offset) &&
                    q0.c_2.f((animatable.d() as q0.c_2).a) != q0.c_2.f(offset)
                ) {
                    (arg as CoroutineScope).launch(block = O.D_2(animatable, offset, null))
                } else {
                    animatable.f(q0.c_2(offset))
                }
            }
            5 -> {
                val interaction = value as B.i
                val node = target as T.a
                // Kind 5 creates the container in node.p on the first B.m and reuses it after
                // that. The ripple for each B.m is kept in node.q, a B.n_2 or B.l_2 calls d on the
                // stored ripple if there is one, and every other interaction goes to node.j with
                // the scope.
                if (interaction is B.m) {
                    var container = node.p
                    if (container == null) {
                        container = T.A_2.a(node.o)
                        node.p = container
                    }
                    val rippleView = container.a(node)
                    rippleView.b(
                        interaction,
                        node.k,
                        node.s,
                        node.t,
                        (node.m.value as r0.u_2).a_2,
                        (node.n.value as T.h_2).d,
                        node.u
                    )
                    node.q.value = rippleView
                } else if (interaction is B.n_2) {
                    (node.q.value as T.t_2?)?.d()
                } else if (interaction is B.l_2) {
                    (node.q.value as T.t_2?)?.d()
                } else {
                    node.j.f(interaction, arg as CoroutineScope)
                }
            }
            6 -> {
                val interaction = value as B.i
                val node = target as T.w_2
                if (interaction is B.o_2) {
                    if (node.D) {
                        node.K0(interaction)
                    } else {
                        node.E.a(interaction)
                    }
                } else {
                    // The state layer is built and stored in node.A on the first interaction that
                    // is not a B.o_2, and J0.f_2.n is called only at that moment.
                    var stateLayer = node.A
                    if (stateLayer == null) {
                        stateLayer = D0.y_2(node.w, node.z)
                        J0.f_2.n(node)
                        node.A = stateLayer
                    }
                    stateLayer.f(interaction, arg as CoroutineScope)
                }
            }
            7 -> {
                // Remembers the failure of the downstream collector before rethrowing it.
                try {
                    (target as FlowCollector<Any?>).emit(value)
                } catch (e: Throwable) {
                    (arg as Ref.ObjectRef<Any?>).element = e
                    // The failure is recorded in the Ref and still thrown, so collection stops
                    // either way and the caller can read the exception afterwards.
                    throw e
                }
            }
            8 -> {
                // Stops collection at the first value matching the predicate.
                if ((target as suspend (Any?) -> Boolean)(value)) {
                    (arg as Ref.ObjectRef<Any?>).element = value
                    // The Ref is set before the throw, so the matching value can be read after
                    // collection has ended.
                    throw U5.a(this)
                }
            }
            9 -> onSubscriptionCount((value as Number).toInt())
            10 -> {
                val interaction = value as B.i
                val pressCount = target as Ref.IntRef
                // Kind 10 counts presses up with B.m and down with B.n_2 or B.l_2. Two presses and
                // one release leave the count at 1, which still counts as pressed.
                if (interaction is B.m) {
                    pressCount.element++
                } else if (interaction is B.n_2) {
                    pressCount.element--
                } else if (interaction is B.l_2) {
                    pressCount.element--
                }
                val pressed = pressCount.element > 0
                val node = arg as J4_2
                // The node is written and J0.f_2.o is called only when the pressed state actually
                // changes, so repeated values with the same state trigger nothing.
                if (node.x != pressed) {
                    node.x = pressed
                    J0.f_2.o(node)
                }
            }
            11 -> {
                var interaction = value as B.i
                val offsetMapper = arg as V.I_2
                val mappedPresses = offsetMapper.b as MutableMap<Any?, Any?>
                // Kind 11 shifts each B.m by offsetMapper.a and maps the original press to the
                // shifted one. A later B.l_2 or B.n_2 for that original press is rebuilt around
                // the shifted press and its map entry is removed, and one with no entry is emitted
                // unchanged.
                if (interaction is B.m) {
                    val shifted = B.m(q0.c_2.h(interaction.a, offsetMapper.a))
                    mappedPresses[interaction] = shifted
                    interaction = shifted
                } else if (interaction is B.l_2) {
                    val press = mappedPresses.remove(interaction.a) as B.m?
                    if (press != null) {
                        interaction = B.l_2(press)
                    }
                } else if (interaction is B.n_2) {
                    val press = mappedPresses.remove(interaction.a) as B.m?
                    if (press != null) {
                        interaction = B.n_2(press)
                    }
                }
                (target as FlowCollector<Any?>).emit(interaction)
            }
            12 -> {
                e3.k0_2.b(target as e3.k0_2, arg as e3.E_2, value as e3.w_2)
            }
            13 -> {
                val event = value as e3.K_2
                // The event is logged only when Build.ID is non-null and verbose logging is
                // enabled for the "Paging" tag. The work then runs in differ.a_2's context, and
                // emit suspends until it finishes.
                if (Build.ID != null && Log.isLoggable("Paging", 2)) {
                    val message = "Collected $event"
                    Log.v("Paging", message, null)
                }
                val differ = target as f3.b_2
                withContext(differ.a_2, e3.x0_2(event, differ, arg as e3.s0_2, null))
            }
            14 -> {
                // When no string is stored under uriKey, null is sent downstream. Every
                // preferences value leads to an emit, even when the URI is unchanged.
                val uriString = (value as G1.b_2).c((arg as UriSettingsStore).uriKey) as String?
                val uri = if (uriString != null) Uri.parse(uriString) else null
                (target as FlowCollector<Any?>).emit(uri)
            }
            15 -> {
                // Starts loading the next page when the visible index nears the end of the list.
                val index = value as Int?
                if (index != null && index >= ((arg as Y.W_2<Any?>).value as PagedListState).items.size - 4) {
                    val viewModel = target as PagedListViewModel
                    val state = viewModel.state
                    val current = state.value
                    // With 20 items, any index of 16 or more passes the earlier check.
                    // isLoadingMore is set before the job is launched, so a value that arrives
                    // before the job runs fails this test and does not start a second load.
                    if (!current.isLoading && !current.isLoadingMore && current.items.size < current.totalCount) {
                        state.update { it.copy(isLoadingMore = true) }
                        viewModel.loadJob = viewModel.viewModelScope.launch(block = LoadNextPageTask(viewModel, null))
                    }
                }
            }
            else -> {
                // The fallback case maps preferences into ReaderSettings. A missing scale becomes
                // 1.0 before normalizing, a missing count becomes 10 and a missing limit becomes
                // 30, and a mode name that is missing or matches no ReadingMode gives BOOK.
                val preferences = value as G1.b_2
                val keys = arg as ReaderSettingsKeys
                val storedScale = preferences.c(keys.scaleKey) as Double?
                val scale = ScaleNormalizer.normalize((storedScale ?: 1.0).toFloat())
                val count = preferences.c(keys.countKey) as Int? ?: 10
                val limit = preferences.c(keys.limitKey) as Int? ?: 30
                val modeName = preferences.c(keys.modeKey) as String?
                val mode = ReadingMode.all.firstOrNull { it.name == modeName } ?: ReadingMode.BOOK
                (target as FlowCollector<Any?>).emit(ReaderSettings(scale, count, limit, mode))
            }
        }
    }
}
