/*
 * Top-level helpers for a Compose UI: a back-press handler tied to the lifecycle, a titled
 * horizontal shelf of book cards, a profile screen built from list rows, a suspend function that
 * waits for a lifecycle to start, index and range checks, case-insensitive character matching,
 * integer clamping, reflective ViewModel creation and hex conversion. The profile screen draws
 * most of its rows through SettingsRow. Vector icons are cached in nullable top-level vars.
 * getRemoveIcon fills its cache on the first call and returns the same instance afterwards.
 */
@file:JvmName("UiHelpers")

package app.cache

import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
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
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import com.galrovel.R
import androidx.compose.material3.MaterialTheme
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import com.galrovel.core.model.AuthUser
import com.galrovel.core.model.BookCard as MediaItem
import kotlinx.coroutines.suspendCancellableCoroutine
import app.nav.NavTab as YouDestination
import navigation.TabResources as YouDestinationUi
import kotlin.coroutines.resume

/** The player's bookmarks icon (player/PlayerControlContent), built on first use and kept for the process. */
@JvmField var bookmarks: vector.VectorImage? = null

/**
 * The union matters because the two checks differ: a no-break space passes only isSpaceChar, while
 * a tab or newline passes only isWhitespace.
 */
fun isSpaceOrWhitespace(c: Char): Boolean = Character.isWhitespace(c) || Character.isSpaceChar(c)




@Composable
fun BackHandler(enabled: Boolean, onBack: () -> Unit) {
    // The callback object below is created once, so it reads onBack through this state to always
    // call the lambda from the latest recomposition.
    val currentOnBack by rememberUpdatedState(onBack)
    // Remembered so that one callback instance stays registered across recompositions instead of a
    // new one being added each time.
    val backCallback = remember {
        object : OnBackPressedCallback(enabled) {
            override fun handleOnBackPressed() = currentOnBack()
        }
    }
    // Applies the latest enabled flag after every successful composition, so toggling it never
    // needs re-registration.
    SideEffect { backCallback.isEnabled = enabled }
    // Fails with IllegalStateException when the composition has no dispatcher owner.
    val backDispatcher = checkNotNull(LocalOnBackPressedDispatcherOwner.current) {
        "No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner"
    }.onBackPressedDispatcher
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on owner and dispatcher: if either changes, the old registration is disposed and the
    // callback is added again to the new pair.
    DisposableEffect(lifecycleOwner, backDispatcher) {
        // Registering with a lifecycle owner lets the dispatcher act on the callback only while
        // that lifecycle is at least started.
        backDispatcher.addCallback(lifecycleOwner, backCallback)
        onDispose { backCallback.remove() }
    }
}

/**
 * Spacing is subtracted once per gap, then leftover pixels go one each to the first columns.
 * Example: available 101, columns 3, spacing 5 gives 91, base 30, remainder 1, so [31, 30, 30].
 * The sizes sum to the width left after spacing. Zero columns throws ArithmeticException.
 */
fun splitEvenly(available: Int, columns: Int, spacing: Int): ArrayList<Int> {
    val totalWidth = available - spacing * (columns - 1)
    val baseWidth = totalWidth / columns
    val remainder = totalWidth % columns
    val sizes = ArrayList<Int>(columns)
    for (index in 0 until columns) {
        sizes.add(baseWidth + if (index < remainder) 1 else 0)
    }
    return sizes
}


@Composable
fun BookSection(
    title: String,
    books: List<MediaItem>,
    onBookClick: (Int) -> Unit,
    modifier: Modifier?
) {
    // A null modifier falls back to the empty Modifier, so the top padding is always applied.
    Column(modifier = (modifier ?: Modifier).padding(top = 12.dp)) {
        Text(
            title,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleMedium
        )
        LazyRow(
            contentPadding = PaddingValues(horizontal = 12.dp)
        ) {
            // The click handler passes only the book's id upward, not the whole item.
            items(books) { item ->
                BookCard(item = item, onClick = { onBookClick(item.id) })
            }
        }
    }
}



@Composable
fun SettingsRow(
    title: String,
    icon: ImageVector,
    onClick: () -> Unit
) {
    // The whole row is clickable. The icon has no content description, so the headline text is
    // what is announced.
    ListItem(
        headlineContent = { Text(title) },
        modifier = Modifier.clickable(onClick = onClick),
        leadingContent = { Icon(icon, contentDescription = null) },
        colors = ListItemDefaults.colors(containerColor = MaterialTheme.colorScheme.background)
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
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null display name falls back to the username.
            val displayName = user.name ?: user.username
            Box(
                modifier = Modifier
                    .size(56.dp)
                    .clip(CircleShape)
                    .background(MaterialTheme.colorScheme.primaryContainer),
                contentAlignment = Alignment.Center
            ) {
                // The avatar shows the uppercased first character, or nothing when the name is
                // empty.
                Text(
                    displayName.firstOrNull()?.uppercase() ?: "",
                    color = MaterialTheme.colorScheme.onPrimaryContainer,
                    style = MaterialTheme.typography.titleLarge
                )
            }
            Column(modifier = Modifier.padding(start = 16.dp)) {
                Text(displayName, style = MaterialTheme.typography.titleMedium)
                user.email?.let {
                    Text(it, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
                }
            }
        }
        HorizontalDivider()

        // Navigable rows
        for (destination in destinations) {
            // The settings row shows a badge and a supporting line only while showSettingsHint is
            // true. A null hint then shows an empty line.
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
                    colors = ListItemDefaults.colors(containerColor = MaterialTheme.colorScheme.background)
                )
                // Skips the generic row so the settings destination is not drawn twice.
                continue
            }
            // The stats destination uses its own string rather than its tab label. Every other
            // destination uses the shared label.
            val title = stringResource(
                if (destination == YouDestination.STATS) R.string.you_reading_stats
                else YouDestinationUi.label(destination)
            )
            SettingsRow(title, YouDestinationUi.icon(destination)) { onOpen(destination) }
        }

        HorizontalDivider(modifier = Modifier.padding(vertical = 8.dp))
        SettingsRow(stringResource(R.string.you_sign_out), Icons.AutoMirrored.Outlined.Logout, onSignOut)
        Spacer(modifier = Modifier.height(16.dp))

        // Both branches format with the same fixed version values. The server version is added
        // only when it is known.
        val versionText = if (serverVersion != null) {
            stringResource(R.string.you_app_server_version, "0.6.0", 600, serverVersion)
        } else {
            stringResource(R.string.you_app_version, "0.6.0", 600)
        }
        Text(
            versionText,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelSmall
        )
    }
}


/** Suspends until this lifecycle has reached at least [Lifecycle.State.STARTED]. */
suspend fun Lifecycle.awaitStarted() {
    // Returns at once if the lifecycle is already started or resumed, so no observer is added.
    if (currentState >= Lifecycle.State.STARTED) return
    // Kept outside the suspend block so the finally clause can remove the observer whether the
    // wait resumed normally or was cancelled.
    var observer: LifecycleObserver? = null
    try {
        // Resumes only on ON_START. The observer stays registered until the finally clause runs.
        suspendCancellableCoroutine<Unit> { continuation ->
            val startObserver = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_START) continuation.resume(Unit)
            }

            observer = startObserver
            addObserver(startObserver)
        }
    } finally {
        // Always unregisters, so a cancelled wait leaves no observer attached to the lifecycle.
        observer?.let { removeObserver(it) }
    }
}


/** Extracts the 5-bit segment of [value] that starts at bit [offset]. */
fun extractBits(value: Int, offset: Int): Int = (value shr offset) and 0x1F

/**
 * Valid indices are 0 up to size minus one, so an empty list rejects every index.
 */
fun checkElementIndex(index: Int, list: List<*>) {
    val size = list.size
    if (index !in 0 until size) {
        throw IndexOutOfBoundsException("Index $index is out of bounds. The list has $size elements.")
    }
}

/**
 * Checks a half-open range: toIndex may equal the size, and equal indices describe an empty range.
 * Order is checked first, so (5, 2) throws IllegalArgumentException even when out of bounds. With
 * size 3, (0, 3) passes and (1, 4) throws.
 */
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


fun charsMatch(a: Char, b: Char, ignoreCase: Boolean): Boolean {
    if (a == b) return true
    if (!ignoreCase) return false
    val upperA = a.uppercaseChar()
    val upperB = b.uppercaseChar()
    // The lowercase comparison catches characters whose uppercase forms differ but which share a
    // lowercase form.
    return upperA == upperB || upperA.lowercaseChar() == upperB.lowercaseChar()
}


/**
 * Builds the icon once and stores it in removeIcon, so later calls return the same instance.
 */
fun getRemoveIcon(): ImageVector {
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
    // Traces a 14 by 2 bar: from (19,13) left to (5,13), up to (5,11), right to (19,11), down to
    // (19,13), then closed.
    pathData.add(PathNode.MoveTo(19.0f, 13.0f))
    pathData.add(PathNode.HorizontalTo(5.0f))
    pathData.add(PathNode.RelativeVerticalTo(-2.0f))
    pathData.add(PathNode.RelativeHorizontalTo(14.0f))
    pathData.add(PathNode.RelativeVerticalTo(2.0f))
    pathData.add(PathNode.Close)
    builder.addPath(pathData = pathData, fill = SolidColor(Color.Black))
    return builder.build().also { removeIcon = it }
}



const val DEFAULT_ZERO = 0

/**
 * Saturates rather than wrapping: 3000000000 becomes 2147483647, while toInt alone would give a
 * negative number.
 */
fun clampToInt(value: Long): Int {
    return when {
        value > Int.MAX_VALUE -> Int.MAX_VALUE
        value < Int.MIN_VALUE -> Int.MIN_VALUE
        else -> value.toInt()
    }
}


var cachedIconA: ImageVector? = null
var cachedIconB: ImageVector? = null
var cachedIconC: ImageVector? = null
var cachedIconD: ImageVector? = null
var cachedIconE: ImageVector? = null
var cachedIconF: ImageVector? = null
@JvmField var visibilityOffIcon: ImageVector? = null

/**
 * Needs a public no-argument constructor. Only the three reflective failures below are wrapped in
 * a RuntimeException. An exception thrown inside the constructor, or a class that is not a
 * ViewModel, propagates unwrapped.
 */
fun createViewModel(cl: Class<*>): ViewModel {
    try {
        return cl.getDeclaredConstructor().newInstance() as ViewModel
    } catch (e: NoSuchMethodException) {
        throw RuntimeException("Cannot create an instance of $cl", e)
    } catch (e: InstantiationException) {
        throw RuntimeException("Cannot create an instance of $cl", e)
    } catch (e: IllegalAccessException) {
        throw RuntimeException("Cannot create an instance of $cl", e)
    }
}

/**
 * Backing cache for getRemoveIcon, null until its first call.
 */
private var removeIcon: ImageVector? = null

@Throws(IllegalArgumentException::class)
fun String.hexToBytes(): ByteArray {
    // Validate: even length (hex requires pairs of digits)
    require(length % 2 == 0) {
        "Expected a string of even length"
    }

    // Output byte i is built from characters 2i and 2i+1. An empty string yields an empty array.
    return ByteArray(length / 2) { index ->
        val high = Character.digit(this[index * 2], 16)
        // Character.digit accepts both cases, so "0aFF" gives bytes 0x0A and 0xFF, the latter
        // stored as -1.
        val low = Character.digit(this[index * 2 + 1], 16)

        // If either char isn't valid hex, signal illegal input
        if (high == -1 || low == -1) {
            // Thrown from inside the array initializer, so no partial result escapes.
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
    // Sized exactly, since each byte becomes two characters.
    val builder = StringBuilder(size * 2)
    for (b in this) {
        // Masking undoes sign extension: byte -1 becomes 255 rather than -1, and prints as "ff".
        val value = b.toInt() and 0xff
        // Division by 16 selects the high nibble and the remainder selects the low one. For
        // example, 0x3C gives 3 and 12, which prints as "3c".
        builder.append("0123456789abcdef"[value / 16])
        builder.append("0123456789abcdef"[value % 16])
    }
    return builder.toString()
}
