package app.cache

import android.content.Context
import android.net.Uri
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.Logout
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.net.toFile
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import com.galrovel.R
import com.galrovel.core.model.AuthUser
import kotlinx.coroutines.suspendCancellableCoroutine
import storage.ContentSource
import storage.FileSource
import storage.StoredSource
import app.nav.NavTab as YouDestination
import navigation.TabResources as YouDestinationUi
import java.io.File
import kotlin.coroutines.resume
import kotlin.math.max
import kotlin.math.min

/** Whether the selection handle's position lies inside the visible bounds of the text field. */
fun isHandleInVisibleBounds(manager: O.M_2, isStartHandle: Boolean): Boolean {
    // Returns false when no layout coordinates are available.
    val layoutCoordinates = manager.d?.c() ?: return false
    val visibleBounds = B0.d_2.G(layoutCoordinates)
    val position = manager.i(isStartHandle)
    val x = q0.c_2.e(position)
    // Both bounds are inclusive, so a handle exactly on an edge counts as visible.
    if (visibleBounds.a <= x && x <= visibleBounds.c) {
        val y = q0.c_2.f(position)
        if (visibleBounds.b <= y && y <= visibleBounds.d) {
            return true
        }
    }
    return false
}

fun isSpaceOrWhitespace(c: Char): Boolean = Character.isWhitespace(c) || Character.isSpaceChar(c)

/** Restores a stored location: content URIs, file URIs or plain file paths. */
fun parseStoredSource(stored: String): StoredSource {
    // Only content and file schemes are recognised. Any other string is treated as a plain file
    // path.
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
        // This same value is returned on every path that reads no clock reference.
        return -9223372036854775807L
    }
    val header = packet.g()
    if ((header and 0x800000) != 0) {
        return -9223372036854775807L
    }
    // The 13-bit PID sits in bits 8–20 of the header. Packets from other PIDs are ignored.
    if (((header and 0x1fff00) shr 8) != pid) {
        return -9223372036854775807L
    }
    // Reads only when the header flags an adaptation field and the following length and flag
    // checks pass.
    if ((header and 0x20) != 0 && packet.u() >= 7 && packet.a() >= 7 && (packet.u() and 0x10) == 16) {
        val pcrBytes = ByteArray(6)
        packet.e(pcrBytes, 0, 6)
        // Builds the 33-bit clock base: 32 bits from bytes 0–3, plus the top bit of byte 4. The
        // low bits of byte 4 and byte 5 are dropped.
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
        if (index == string.length) return@run null
        val firstChar = string[index++]
        // Characters at or above U+0080 are never treated as digits, so they fail the parse.
        val firstDigit = if (firstChar < '\u0080') Q4.c_2.a[firstChar.code].toInt() else -1
        if (firstDigit < 0 || firstDigit >= 10) return@run null
        // Accumulate negatively so that Long.MIN_VALUE can be represented
        var accum = -firstDigit.toLong()
        val cap = Long.MIN_VALUE / 10
        while (index < string.length) {
            val c = string[index++]
            val digit = if (c < '\u0080') Q4.c_2.a[c.code].toInt() else -1
            // If accum is already below MIN_VALUE / 10, multiplying by 10 would overflow.
            if (digit < 0 || digit >= 10 || accum < cap) return@run null
            accum *= 10
            // Stops before subtracting the digit would pass Long.MIN_VALUE.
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
    // Rejects values that don't survive a round trip through Int. "2147483648" parses as a Long
    // but returns null here.
    if (parsed != null && parsed == parsed.toInt().toLong()) {
        return parsed.toInt()
    }
    return null
}

@Composable
fun BackHandler(enabled: Boolean, onBack: () -> Unit) {
    // The callback always calls the latest onBack without having to be recreated or registered
    // again.
    val currentOnBack by rememberUpdatedState(onBack)
    val backCallback = remember {
        object : OnBackPressedCallback(enabled) {
            override fun handleOnBackPressed() = currentOnBack()
        }
    }
    // Keeps enabled in sync after every successful composition.
    SideEffect { backCallback.isEnabled = enabled }
    val backDispatcher = checkNotNull(LocalOnBackPressedDispatcherOwner.current) {
        "No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner"
    }.onBackPressedDispatcher
    val lifecycleOwner = LocalLifecycleOwner.current
    // Registers again whenever the lifecycle owner or dispatcher changes. The old callback is
    // removed on dispose.
    DisposableEffect(lifecycleOwner, backDispatcher) {
        backDispatcher.addCallback(lifecycleOwner, backCallback)
        onDispose { backCallback.remove() }
    }
}

fun splitEvenly(available: Int, columns: Int, spacing: Int): ArrayList<Int> {
    // For 101 across 3 columns with spacing 5: 91 is left, giving a base of 30 with 1 left over,
    // so [31, 30, 30]. Leftover pixels go to the leftmost columns.
    val totalWidth = available - spacing * (columns - 1)
    val baseWidth = totalWidth / columns
    val remainder = totalWidth % columns
    val sizes = ArrayList<Int>(columns)
    for (index in 0 until columns) {
        sizes.add(baseWidth + if (index < remainder) 1 else 0)
    }
    return sizes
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
fun BookSection(
    title: String,
    books: List<MediaItem>,
    onBookClick: (MediaItem) -> Unit,
    modifier: Modifier
) {
    Column(modifier = modifier.padding(top = 12.dp)) {
        Text(
            title,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            fontWeight = X0.k_2.m_2,
            style = U.O4_2.a.current.h
        )
        LazyRow(
            contentPadding = PaddingValues(horizontal = 12.dp)
        ) {
            items(books) { item ->
                BookCard(item = item, onClick = { onBookClick(item) })
            }
        }
    }
}

@Composable
fun ObserveStateEffect(
    key: Any?,
    initializer: Int,
    reducer: F.M_2,
    initializerAction: @Composable () -> Unit
) {
    val holder = remember(key, reducer) { F.L_2(key, reducer) }
    holder.c.k(initializer)

    val pinnedHandleState = holder.e
    val parentState = holder.f

    val parent = H0.S.a.current as F.L_2?

    // Update the parent without recording snapshot reads
    val snapshot = i0.r_2.c()
    val readObserver = snapshot?.f()
    val previousSnapshot = i0.r_2.d(snapshot)
    try {
        if (parent !== parentState.value) {
            parentState.value = parent

            if (holder.d.i() > 0) {
                (pinnedHandleState.value as F.L_2?)?.b()
                parent?.a()
                pinnedHandleState.value = parent
            }
        }
    } finally {
        // Restores the previous snapshot even if updating the parent throws.
        i0.r_2.f(snapshot, previousSnapshot, readObserver)
    }

    DisposableEffect(holder) {
        onDispose { holder.b() }
    }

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
        remember(decay) { z.m(decay) }
    },
    propagateMinConstraints: Boolean = true,
    onLayoutComplete: (Any?) -> Unit
) {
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
fun SettingsRow(
    title: String,
    icon: ImageVector,
    onClick: () -> Unit
) {
    ListItem(
        headlineContent = { Text(title) },
        modifier = Modifier.clickable(onClick = onClick),
        leadingContent = { Icon(icon, contentDescription = null) },
        colors = ListItemDefaults.colors(containerColor = U.g0_2.a.current.n)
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

@Composable
fun ProfileScreen(
    user: AuthUser,
    serverVersion: String?,
    showSettingsHint: Boolean,
    settingsHint: String?,
    destinations: ArrayList<YouDestination>,
    onOpen: (YouDestination) -> Unit,
    onSignOut: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        // Profile header
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalAlignment = k0.b_2.s
        ) {
            val displayName = user.displayName ?: user.username
            Box(
                modifier = Modifier
                    .size(56.dp)
                    .clip(J.e_2.a)
                    .background(U.g0_2.a.current.c),
                contentAlignment = k0.b_2.m
            ) {
                Text(
                    displayName.firstOrNull()?.uppercase() ?: "",
                    color = U.g0_2.a.current.d,
                    style = U.O4_2.a.current.g
                )
            }
            Column(modifier = Modifier.padding(start = 16.dp)) {
                Text(displayName, style = U.O4_2.a.current.h)
                user.email?.let {
                    Text(it, color = U.g0_2.a.current.s, style = U.O4_2.a.current.l)
                }
            }
        }
        HorizontalDivider()

        // Navigable rows
        for (destination in destinations) {
            // The settings row is built inline so it can carry the hint text and badge.
            if (destination == YouDestination.SETTINGS) {
                ListItem(
                    headlineContent = {
                        Text(stringResource(YouDestinationUi.label(YouDestination.SETTINGS)))
                    },
                    modifier = Modifier.clickable { onOpen(destination) },
                    supportingContent = if (showSettingsHint) {
                        { Text(settingsHint ?: "") }
                    } else {
                        null
                    },
                    leadingContent = {
                        BadgedBox(badge = { if (showSettingsHint) Badge() }) {
                            Icon(YouDestinationUi.icon(destination), contentDescription = null)
                        }
                    },
                    colors = ListItemDefaults.colors(containerColor = U.g0_2.a.current.n)
                )
                continue
            }
            // STATS uses its own title string instead of the shared one.
            val title = stringResource(
                if (destination == YouDestination.STATS) R.string.you_reading_stats
                else YouDestinationUi.label(destination)
            )
            SettingsRow(title, YouDestinationUi.icon(destination)) { onOpen(destination) }
        }

        HorizontalDivider(modifier = Modifier.padding(vertical = 8.dp))
        SettingsRow(stringResource(R.string.you_sign_out), Icons.AutoMirrored.Outlined.Logout, onSignOut)
        Spacer(modifier = Modifier.height(16.dp))

        val versionText = if (serverVersion != null) {
            stringResource(R.string.you_app_server_version, "0.6.0", 600, serverVersion)
        } else {
            stringResource(R.string.you_app_version, "0.6.0", 600)
        }
        Text(
            versionText,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            color = U.g0_2.a.current.s,
            style = U.O4_2.a.current.o
        )
    }
}

fun newNamedRef(name: String): G1.d_2 {
    return G1.d_2(name)
}

/**
 * Converts a collection of numbers to an `IntArray`; every element must be non-null.
 */
fun toIntArray(collection: Collection<*>): IntArray {
    // Copies only the [j, k) range of the backing array.
    if (collection is Q4.b_2) {
        return java.util.Arrays.copyOfRange(collection.i, collection.j, collection.k)
    }
    val boxed = collection.toTypedArray()
    // A null element fails checkNotNull.
    return IntArray(boxed.size) { (checkNotNull(boxed[it]) as Number).toInt() }
}

/** Suspends until this lifecycle has reached at least [Lifecycle.State.STARTED]. */
suspend fun Lifecycle.awaitStarted() {
    // Returns at once if already started. Otherwise it waits for the next ON_START event.
    if (currentState >= Lifecycle.State.STARTED) return
    var observer: LifecycleObserver? = null
    try {
        suspendCancellableCoroutine<Unit> { continuation ->
            val startObserver = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_START) continuation.resume(Unit)
            }

            observer = startObserver
            addObserver(startObserver)
        }
    } finally {
        // Removes the observer after resuming and also on cancellation, so it never stays
        // attached.
        observer?.let { removeObserver(it) }
    }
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
    // Requires a non-empty range in which every string is at least byteStringOffset bytes long.
    // Branches are found by comparing neighbours, so strings sharing a byte at this offset must be
    // adjacent in the list.
    require(from < toIndex)

    for (i in from until toIndex) {
        require(byteStrings[i].c() >= byteStringOffset)
    }

    var first = byteStrings[from]
    val last = byteStrings[toIndex - 1]
    var prefixIndex = -1
    // A string that ends exactly at this offset is taken out of the range, and its index is stored
    // as the node's prefix index. When no string ends here, the prefix index stays -1.
    if (byteStringOffset == first.c()) {
        prefixIndex = indexes[from]
        from++
        first = byteStrings[from]
    }

    if (first.h(byteStringOffset) != last.h(byteStringOffset)) {
        // Select node: one branch per distinct byte at this offset
        var selectChoiceCount = 1
        for (i in from + 1 until toIndex) {
            if (byteStrings[i - 1].h(byteStringOffset) != byteStrings[i].h(byteStringOffset)) {
                selectChoiceCount++
            }
        }

        // A select node takes 2 header ints, then one int per branch byte and one per branch
        // target. For 3 branches, its children start 2 + 3 * 2 = 8 ints after this node's current
        // end.
        val childNodesOffset = node.j / 4 + nodeOffset + 2 + selectChoiceCount * 2
        // A positive count marks a select node. A scan node writes its count negated.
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

            // A branch holding one string that ends at the next byte points straight at that
            // string's index. Other branches point at a child node, written as a negated offset so
            // it can't be mistaken for a non-negative index.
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
        node.x(childNodes)
    } else {
        // Scan node: the bytes shared by all strings in the range
        val common = minOf(first.c(), last.c())
        var scanByteCount = 0
        for (i in byteStringOffset until common) {
            if (first.h(i) != last.h(i)) break
            scanByteCount++
        }

        // A scan node takes 2 header ints, one int per scanned byte, and one int for its single
        // target.
        val childNodesOffset = node.j / 4 + nodeOffset + 2 + scanByteCount + 1L
        node.Y(-scanByteCount)
        node.Y(prefixIndex)

        val scanEnd = byteStringOffset + scanByteCount
        for (i in byteStringOffset until scanEnd) {
            node.Y(first.h(i).toInt() and 0xff)
        }

        // With one string left, the scanned bytes must reach its end, and its index becomes the
        // target.
        if (from + 1 == toIndex) {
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

/** Extracts the 5-bit segment of [value] that starts at bit [offset]. */
fun extractBits(value: Int, offset: Int): Int = (value shr offset) and 0x1F

fun checkElementIndex(index: Int, list: List<*>) {
    val size = list.size
    if (index !in 0 until size) {
        throw IndexOutOfBoundsException("Index $index is out of bounds. The list has $size elements.")
    }
}

fun checkRangeIndices(fromIndex: Int, toIndex: Int, list: List<*>) {
    val size = list.size
    if (fromIndex > toIndex) {
        throw IllegalArgumentException("Indices are out of order. fromIndex ($fromIndex) is greater than toIndex ($toIndex).")
    }

    if (fromIndex < 0) {
        throw IndexOutOfBoundsException("fromIndex ($fromIndex) is less than 0.")
    }

    if (toIndex > size) {
        throw IndexOutOfBoundsException("toIndex ($toIndex) is more than than the list size ($size)")
    }
}

/**
 * Returns a [List] view of the given [ints].
 */
fun listOfInts(vararg ints: Int): List<Int> {
    // An empty argument list returns the shared empty list.
    if (ints.isEmpty()) {
        return java.util.Collections.emptyList()
    }
    return Q4.b_2(0, ints.size, ints)
}

fun charsMatch(a: Char, b: Char, ignoreCase: Boolean): Boolean {
    if (a == b) return true
    if (!ignoreCase) return false
    val upperA = a.uppercaseChar()
    val upperB = b.uppercaseChar()
    // Uppercase forms alone can differ for characters whose lowercase forms match, so lowercase is
    // compared as well.
    return upperA == upperB || upperA.lowercaseChar() == upperB.lowercaseChar()
}

fun getPoolingContainerListener(container: View): A1.a {
    // One holder per view: it is created on first use and stored in the view's tag.
    var listenerHolder =
        container.getTag(R.id.pooling_container_listener_holder_tag) as A1.a?
    if (listenerHolder == null) {
        listenerHolder = A1.a()
        container.setTag(R.id.pooling_container_listener_holder_tag, listenerHolder)
    }
    return listenerHolder
}

fun getRemoveIcon(): ImageVector {
    // Built once and cached in removeIcon.
    removeIcon?.let { return it }
    val builder = ImageVector.Builder(
        name = "Filled.Remove",
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f,
        autoMirror = false
    )
    val pathData = ArrayList<PathNode>(32)
    // Draws a 14 × 2 bar from x 5 to 19 and y 11 to 13.
    pathData.add(PathNode.MoveTo(19.0f, 13.0f))
    pathData.add(PathNode.HorizontalTo(5.0f))
    pathData.add(PathNode.RelativeVerticalTo(-2.0f))
    pathData.add(PathNode.RelativeHorizontalTo(14.0f))
    pathData.add(PathNode.RelativeVerticalTo(2.0f))
    pathData.add(PathNode.Close)
    builder.addPath(pathData = pathData, fill = SolidColor(Color.Black))
    return builder.build().also { removeIcon = it }
}

fun multiplyAlpha(multiplier: Float, baseColor: Long): Long {
    // A NaN or a multiplier of 1 or more leaves the colour unchanged.
    if (multiplier.isNaN() || multiplier >= 1.0f) return baseColor
    return r0.u_2.b(r0.u_2.d(baseColor) * multiplier, baseColor)
}

fun checkRadix(radix: Int) {
    // Accepts radixes 2 through 36 inclusive.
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
    // Fails when the Long doesn't survive a round trip through Int.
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
    // A zero source size gives an infinite ratio rather than an exception.
    val widthRatio = dstWidth.toDouble() / srcWidth
    val heightRatio = dstHeight.toDouble() / srcHeight
    return when (scale.ordinal) {
        // Ordinal 0 takes the larger ratio, so the source covers the destination. Ordinal 1 takes
        // the smaller, so it fits inside.
        0 -> max(widthRatio, heightRatio)
        1 -> min(widthRatio, heightRatio)
        else -> throw N1.d_2()
    }
}

const val DEFAULT_ZERO = 0

fun clampToInt(value: Long): Int {
    return when {
        value > Int.MAX_VALUE -> Int.MAX_VALUE
        value < Int.MIN_VALUE -> Int.MIN_VALUE
        else -> value.toInt()
    }
}

fun clampSize(desiredSize: Int, minSize: Int): Int {
    // The upper bound is 1073741823 (2^30 − 1). The result always lies in [minSize, 1073741823].
    require(minSize <= 1073741823) {
        N1.r_2.N(
            "min (%s) must be less than or equal to max (%s)",
            minSize,
            1073741823
        )
    }
    return min(max(desiredSize, minSize), 1073741823)
}

/** Reads a big-endian int from the first four bytes of [bytes]. */
fun intFromBytes(bytes: ByteArray): Int {
    val length = bytes.size
    require(bytes.size >= 4) {
        N1.r_2.N("array too small: %s < %s", length, 4)
    }
    // Byte 0 needs no mask, because shifting left by 24 pushes its sign-extension bits out. Bytes
    // {0x12, 0x34, 0x56, 0x78} give 0x12345678.
    return (bytes[3].toInt() and 0xff) or
        ((bytes[0].toInt() shl 24) or
            ((bytes[1].toInt() and 0xff) shl 16) or
            ((bytes[2].toInt() and 0xff) shl 8))
}

var cachedIconA: ImageVector? = null
var cachedIconB: ImageVector? = null
var cachedIconC: ImageVector? = null
var cachedIconD: ImageVector? = null
var cachedIconE: ImageVector? = null
var cachedIconF: ImageVector? = null

fun createViewModel(cl: Class<*>): ViewModel {
    try {
        // getDeclaredConstructor finds only a no-argument constructor. The three reflection
        // failures are rethrown as RuntimeException.
        return cl.getDeclaredConstructor().newInstance() as ViewModel
    } catch (e: NoSuchMethodException) {
        throw RuntimeException("Cannot create an instance of $cl", e)
    } catch (e: InstantiationException) {
        throw RuntimeException("Cannot create an instance of $cl", e)
    } catch (e: IllegalAccessException) {
        throw RuntimeException("Cannot create an instance of $cl", e)
    }
}

var removeIcon: ImageVector? = null

@Throws(IllegalArgumentException::class)
fun String.hexToBytes(): ByteArray {
    // Validate: even length (hex requires pairs of digits)
    require(length % 2 == 0) {
        "Expected a string of even length"
    }

    return ByteArray(length / 2) { index ->
        val high = Character.digit(this[index * 2], 16)
        val low = Character.digit(this[index * 2 + 1], 16)

        // If either char isn't valid hex, signal illegal input
        if (high == -1 || low == -1) {
            throw IllegalArgumentException("input is not hexadecimal")
        }

        // Combine high and low nibbles into a single byte value
        ((high shl 4) + low).toByte()
    }
}

/**
 * Converts each byte in this array to a two-digit lowercase hexadecimal string
 * and joins the results into a single [String].
 *
 * Example: `byteArrayOf(0xDE.toByte(), 0xAD.toByte()).bytesToHex() == "dead"`
 */
fun ByteArray.bytesToHex(): String {
    val builder = StringBuilder(size * 2)
    for (b in this) {
        // The mask keeps negative bytes out of negative indexes. 0xDE becomes 222, which is 13 *
        // 16 + 14, giving "de".
        val value = b.toInt() and 0xff
        builder.append("0123456789abcdef"[value / 16])
        builder.append("0123456789abcdef"[value % 16])
    }
    return builder.toString()
}
