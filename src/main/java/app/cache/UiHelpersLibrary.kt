/*
 * Library code that R8 merged into the app's UiHelpers file (its JVM class UiHelpers), moved aside
 * out of the build: Compose's text-selection handle checks, lazy-layout pinning and pager host,
 * density and colour helpers, media3's TS clock reader, Guava's int parsing and precondition
 * messages, Okio's byte-string trie writer, the pooling-container tag and Coil's scale helper. The
 * real libraries are built instead. parseStoredSource (over storage types that are not in the tree)
 * has no caller.
 */
package app.cache

import android.content.Context
import android.net.Uri
import android.view.View
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.core.net.toFile
import com.galrovel.R
import storage.ContentSource
import storage.FileSource
import storage.StoredSource
import java.io.File
import kotlin.math.max
import kotlin.math.min

/** Whether the selection handle's position lies inside the visible bounds of the text field. */
fun isHandleInVisibleBounds(manager: O.M_2, isStartHandle: Boolean): Boolean {
    // Without layout coordinates the handle has no place on screen, so the answer is false.
    val layoutCoordinates = manager.d?.c() ?: return false
    val visibleBounds = B0.d_2.G(layoutCoordinates)
    val position = manager.i(isStartHandle)
    val x = q0.c_2.e(position)
    // Both axes are checked inclusively: x against the bounds' a..c and y against b..d, so a
    // handle exactly on an edge still counts as visible.
    if (visibleBounds.a <= x && x <= visibleBounds.c) {
        val y = q0.c_2.f(position)
        if (visibleBounds.b <= y && y <= visibleBounds.d) {
            return true
        }
    }
    return false
}
/** Restores a stored location: content URIs, file URIs or plain file paths. */
fun parseStoredSource(stored: String): StoredSource {
    if (stored.startsWith("content://")) {
        val uri = Uri.parse(stored)
        return ContentSource(uri)
    }
    if (stored.startsWith("file://")) {
        val uri = Uri.parse(stored)
        return FileSource(uri.toFile())
    }
    return FileSource(File(stored))
}
/** Reads the program clock reference of the packet at [packetStart] if it belongs to [pid]. */
fun readPacketPcr(packet: Z1.p_2, packetStart: Int, pid: Int): Long {
    packet.G(packetStart)
    if (packet.a() < 5) {
        // Each early exit returns this same sentinel instead of a clock value.
        return -9223372036854775807L
    }
    val header = packet.g()
    if ((header and 0x800000) != 0) {
        return -9223372036854775807L
    }
    // The 13 bits under mask 0x1fff00, shifted down by 8, must equal the wanted pid.
    if (((header and 0x1fff00) shr 8) != pid) {
        return -9223372036854775807L
    }
    if ((header and 0x20) != 0 && packet.u() >= 7 && packet.a() >= 7 && (packet.u() and 0x10) == 16) {
        val pcrBytes = ByteArray(6)
        packet.e(pcrBytes, 0, 6)
        // Packs a 33-bit value from the high 8+8+8+8+1 bits of the first five bytes; for example
        // bytes 00 00 00 01 80 give (1 shl 1) or (0x80 shr 7) = 3.
        return ((pcrBytes[0].toLong() and 0xff) shl 25) or
            ((pcrBytes[1].toLong() and 0xff) shl 17) or
            ((pcrBytes[2].toLong() and 0xff) shl 9) or
            ((pcrBytes[3].toLong() and 0xff) shl 1) or
            ((pcrBytes[4].toLong() and 0xff) shr 7)
    }
    return -9223372036854775807L
}
/** Parses a decimal int, returning null when the text is not a number or out of range. */
fun parseIntOrNull(string: String): Int? {
    val parsed: Long? = run {
        if (string.isEmpty()) return@run null
        val negative = string[0] == '-'
        var index = if (negative) 1 else 0
        // A lone "-" is rejected here, as is the empty string above.
        if (index == string.length) return@run null
        val firstChar = string[index++]
        // Only ASCII characters are looked up in the digit table; any table value outside 0..9
        // rejects the whole string.
        val firstDigit = if (firstChar < '\u0080') Q4.c_2.a[firstChar.code].toInt() else -1
        if (firstDigit < 0 || firstDigit >= 10) return@run null
        // Accumulate negatively so that Long.MIN_VALUE can be represented
        var accum = -firstDigit.toLong()
        // If accum is already below MIN_VALUE / 10, multiplying by 10 would overflow, so the
        // string is rejected first.
        val cap = Long.MIN_VALUE / 10
        while (index < string.length) {
            val c = string[index++]
            val digit = if (c < '\u0080') Q4.c_2.a[c.code].toInt() else -1
            if (digit < 0 || digit >= 10 || accum < cap) return@run null
            accum *= 10
            // After the multiply, subtracting the digit must not go below Long.MIN_VALUE.
            if (accum < digit.toLong() + Long.MIN_VALUE) return@run null
            accum -= digit.toLong()
        }
        if (negative) {
            accum
        } else if (accum == Long.MIN_VALUE) {
            null
        } else {
            -accum
        }
    }
    // The Long must survive the round trip through Int: "2147483648" parses as a Long but fails
    // here and yields null.
    if (parsed != null && parsed == parsed.toInt().toLong()) {
        return parsed.toInt()
    }
    return null
}
// Creates a density from the context's display metrics and font scale
fun createDensity(context: Context): e1.d_2 {
    val fontScale = context.resources.configuration.fontScale
    return e1.d_2(
        context.resources.displayMetrics.density,
        fontScale,
        f1.b_2.a(fontScale) ?: e1.l_2(fontScale)
    )
}
@Composable
fun ObserveStateEffect(
    key: Any?,
    initializer: Int,
    reducer: F.M_2,
    initializerAction: @Composable () -> Unit
) {
    // The holder is kept across recompositions and replaced only when key or reducer changes.
    val holder = remember(key, reducer) { F.L_2(key, reducer) }
    holder.c.k(initializer)

    val pinnedHandleState = holder.e
    val parentState = holder.f

    // Reads the nearest holder provided by an enclosing call of this function (see the provider at
    // the end), which becomes this holder's parent.
    val parent = H0.S.a.current as F.L_2?

    // Update the parent without recording snapshot reads
    val snapshot = i0.r_2.c()
    val readObserver = snapshot?.f()
    val previousSnapshot = i0.r_2.d(snapshot)
    try {
        if (parent !== parentState.value) {
            parentState.value = parent

            // The pin moves to the new parent only while holder.d.i() is positive: b() on the old
            // parent, a() on the new one, then the new one is stored.
            if (holder.d.i() > 0) {
                (pinnedHandleState.value as F.L_2?)?.b()
                parent?.a()
                pinnedHandleState.value = parent
            }
        }
    } finally {
        // Runs in finally so the previous snapshot is restored even if the parent update throws.
        i0.r_2.f(snapshot, previousSnapshot, readObserver)
    }

    DisposableEffect(holder) {
        // Leaving the composition calls b() on the holder.
        onDispose { holder.b() }
    }

    // Provides this holder to the content, so nested calls read it as their parent.
    CompositionLocalProvider(H0.S.a provides holder, content = initializerAction)
}
@Composable
fun NavigationHost(
    navController: E.c_2,
    modifier: Modifier,
    builder: E.B_2 = rememberSaveable(saver = E.B_2.t) { E.B_2(0, 0) },
    contentPadding: PaddingValues,
    startDestination: C.i,
    contentAlignment: C.f_2,
    rootMeasurePolicy: z.m = run {
        val decay = rememberSplineBasedDecay<Float>()
        // The default policy is rebuilt only when the remembered decay instance changes.
        remember(decay) { z.m(decay) }
    },
    propagateMinConstraints: Boolean = true,
    onLayoutComplete: (Any?) -> Unit
) {
    // Keyed on navController alone, so the provider captures contentPadding and contentAlignment
    // from its first composition.
    val slotsProvider = remember(navController) {
        E.e_2(C.x_2(contentPadding, navController, contentAlignment, 1))
    }
    H5.a.c(
        modifier,
        builder,
        slotsProvider,
        contentPadding,
        rootMeasurePolicy,
        propagateMinConstraints,
        startDestination,
        contentAlignment,
        onLayoutComplete
    )
}
@Composable
fun FilterSheet(
    sortOrder: Boolean,
    onSortOrderChanged: d1.h_2,
    viewModel: O.M_2
) {
    val draft = remember(sortOrder, viewModel) {
        O.L_2(viewModel, sortOrder)
    }

    val scope = remember(viewModel, sortOrder) { O.N_2(viewModel, sortOrder) }
    val fixedInsets = S0.H_2.f(viewModel.j().b)
    // Keyed on draft, so a new sortOrder or viewModel yields a new draft and with it a new pointer
    // block.
    val pointerBlock = remember(draft) { O.O_2(draft, null) }

    u3.b_2.f(
        scope,
        sortOrder,
        onSortOrderChanged,
        fixedInsets,
        0L,
        D0.F_2.a(Modifier, draft, pointerBlock)
    )
}
fun newNamedRef(name: String): G1.d_2 {
    return G1.d_2(name)
}

/**
 * Converts a collection of numbers to an `IntArray`; every element must be non-null.
 */
fun toIntArray(collection: Collection<*>): IntArray {
    // A list created by listOfInts copies its backing range directly instead of unboxing each
    // element.
    if (collection is Q4.b_2) {
        return java.util.Arrays.copyOfRange(collection.i, collection.j, collection.k)
    }
    val boxed = collection.toTypedArray()
    // A null element fails checkNotNull; a non-Number element fails the cast.
    return IntArray(boxed.size) { (checkNotNull(boxed[it]) as Number).toInt() }
}
/**
 * Writes the trie node for the byte strings in [fromIndex, toIndex) into [node];
 * child nodes are written recursively and appended after it.
 */
fun writeTrieNode(
    nodeOffset: Long,
    node: A6.i,
    byteStringOffset: Int,
    byteStrings: ArrayList<A6.l_2>,
    fromIndex: Int,
    toIndex: Int,
    indexes: ArrayList<Int>
) {
    var from = fromIndex
    // Requires a non-empty range whose strings are all at least byteStringOffset long; the byte
    // comparisons assume the strings are sorted so that equal bytes sit next to each other.
    require(from < toIndex)

    for (i in from until toIndex) {
        require(byteStrings[i].c() >= byteStringOffset)
    }

    var first = byteStrings[from]
    val last = byteStrings[toIndex - 1]
    var prefixIndex = -1
    // A string ending exactly at this offset becomes the node's prefix index and leaves the range;
    // prefixIndex stays -1 otherwise.
    if (byteStringOffset == first.c()) {
        prefixIndex = indexes[from]
        from++
        first = byteStrings[from]
    }

    // With sorted input, first and last agreeing at this offset means the whole range agrees, so a
    // scan node is written; otherwise a select node.
    if (first.h(byteStringOffset) != last.h(byteStringOffset)) {
        // Select node: one branch per distinct byte at this offset
        var selectChoiceCount = 1
        for (i in from + 1 until toIndex) {
            if (byteStrings[i - 1].h(byteStringOffset) != byteStrings[i].h(byteStringOffset)) {
                selectChoiceCount++
            }
        }

        // The select node takes 2 header entries, one byte per choice and one target per choice,
        // hence 2 + count * 2 before its children start.
        val childNodesOffset = node.j / 4 + nodeOffset + 2 + selectChoiceCount * 2
        node.Y(selectChoiceCount)
        node.Y(prefixIndex)

        for (i in from until toIndex) {
            val rangeByte = byteStrings[i].h(byteStringOffset)
            if (i == from || rangeByte != byteStrings[i - 1].h(byteStringOffset)) {
                node.Y(rangeByte.toInt() and 0xff)
            }
        }

        val childNodes = A6.i()
        var rangeStart = from
        while (rangeStart < toIndex) {
            val rangeByte = byteStrings[rangeStart].h(byteStringOffset)
            var rangeEnd = toIndex
            for (i in rangeStart + 1 until toIndex) {
                if (rangeByte != byteStrings[i].h(byteStringOffset)) {
                    rangeEnd = i
                    break
                }
            }

            // A single string ending right after this byte is stored as its index; everything else
            // gets a negative child offset and recurses. For "a", "b", "bc" at offset 0 there are
            // 2 choices: "a" stores its index, while "b"/"bc" recurse, "b" becomes the child's
            // prefix and "bc" a one-byte scan.
            if (rangeStart + 1 == rangeEnd && byteStringOffset + 1 == byteStrings[rangeStart].c()) {
                node.Y(indexes[rangeStart])
            } else {
                node.Y((childNodes.j / 4 + childNodesOffset).toInt() * -1)
                writeTrieNode(
                    childNodesOffset, childNodes, byteStringOffset + 1, byteStrings, rangeStart, rangeEnd,
                    indexes
                )
            }
            rangeStart = rangeEnd
        }
        // Children follow all of this node's entries, matching the offsets computed above.
        node.x(childNodes)
    } else {
        // Scan node: the bytes shared by all strings in the range
        val common = minOf(first.c(), last.c())
        var scanByteCount = 0
        for (i in byteStringOffset until common) {
            if (first.h(i) != last.h(i)) break
            scanByteCount++
        }

        // The scan node holds 2 header entries, scanByteCount bytes and one final entry, hence 2 +
        // scanByteCount + 1.
        val childNodesOffset = node.j / 4 + nodeOffset + 2 + scanByteCount + 1L
        node.Y(-scanByteCount)
        node.Y(prefixIndex)

        val scanEnd = byteStringOffset + scanByteCount
        for (i in byteStringOffset until scanEnd) {
            node.Y(first.h(i).toInt() and 0xff)
        }

        if (from + 1 == toIndex) {
            // A lone remaining string must end exactly where the scanned bytes end.
            check(scanEnd == byteStrings[from].c())
            node.Y(indexes[from])
        } else {
            val childNodes = A6.i()
            node.Y((childNodes.j / 4 + childNodesOffset).toInt() * -1)
            writeTrieNode(childNodesOffset, childNodes, scanEnd, byteStrings, from, toIndex, indexes)
            node.x(childNodes)
        }
    }
}
/**
 * Returns a [List] view of the given [ints].
 */
fun listOfInts(vararg ints: Int): List<Int> {
    if (ints.isEmpty()) {
        // An empty vararg returns the shared empty list rather than a view over an empty array.
        return java.util.Collections.emptyList()
    }
    return Q4.b_2(0, ints.size, ints)
}
fun getPoolingContainerListener(container: View): A1.a {
    // One holder per view, created on first request and kept in the tag, so later calls return the
    // same instance.
    var listenerHolder =
        container.getTag(R.id.pooling_container_listener_holder_tag) as A1.a?
    if (listenerHolder == null) {
        listenerHolder = A1.a()
        container.setTag(R.id.pooling_container_listener_holder_tag, listenerHolder)
    }
    return listenerHolder
}
fun multiplyAlpha(multiplier: Float, baseColor: Long): Long {
    // A NaN or a multiplier of 1 or more returns the colour unchanged; otherwise the value read by
    // d is scaled before b rebuilds the colour.
    if (multiplier.isNaN() || multiplier >= 1.0f) return baseColor
    return r0.u_2.b(r0.u_2.d(baseColor) * multiplier, baseColor)
}

fun checkRadix(radix: Int) {
    // Accepts radix 2 to 36 inclusive; 37 is the first rejected value.
    if (radix < 2 || radix >= 37) {
        throw IllegalArgumentException(
            "radix ${radix} was not in valid range ${
                K5.e_2(2, 36, 1)
            }"
        )
    }
}

fun Long.toIntChecked(): Int {
    val r = toInt()
    // The round trip must give back the same Long: 2147483648 turns into -2147483648, so the check
    // receives false.
    u3.b_2.t(r.toLong() == this, "Out of range: %s", this)
    return r
}
fun computeScale(
    srcWidth: Int,
    srcHeight: Int,
    dstWidth: Int,
    dstHeight: Int,
    scale: W3.f_2
): Double {
    val widthRatio = dstWidth.toDouble() / srcWidth
    val heightRatio = dstHeight.toDouble() / srcHeight
    // For a 100x50 source and a 200x200 target the ratios are 2 and 4: ordinal 0 takes 4 and
    // ordinal 1 takes 2; any other ordinal throws.
    return when (scale.ordinal) {
        0 -> max(widthRatio, heightRatio)
        1 -> min(widthRatio, heightRatio)
        else -> throw N1.d_2()
    }
}
fun clampSize(desiredSize: Int, minSize: Int): Int {
    require(minSize <= 1073741823) {
        N1.r_2.N(
            "min (%s) must be less than or equal to max (%s)",
            minSize,
            1073741823
        )
    }
    // The result lies between minSize and 2^30 - 1; desiredSize 10 with minSize 20 gives 20.
    return min(max(desiredSize, minSize), 1073741823)
}

/** Reads a big-endian int from the first four bytes of [bytes]. */
fun intFromBytes(bytes: ByteArray): Int {
    val length = bytes.size
    require(bytes.size >= 4) {
        N1.r_2.N("array too small: %s < %s", length, 4)
    }
    // bytes[0] needs no mask because shl 24 pushes its sign-extended bits out; bytes 00 00 01 02
    // give 258, and bytes after the fourth are ignored.
    return (bytes[3].toInt() and 0xff) or
        ((bytes[0].toInt() shl 24) or
            ((bytes[1].toInt() and 0xff) shl 16) or
            ((bytes[2].toInt() and 0xff) shl 8))
}
