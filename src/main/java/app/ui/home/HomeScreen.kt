/*
 * Builds the home screen's Compose pieces and a set of small helpers. `UserProfileContent`
 * collects `DashboardViewModel` state, derives an empty flag and hands both to `UserProfileBody`
 * inside a pull-to-refresh box. `GreetingHeader`, `HomeWidgets` and the card composables lay out
 * what that state supplies, and the bottom-sheet dialogs wrap content composables while passing
 * callbacks straight through. `FloatSettingDialog` is the only dialog that keeps its own pending
 * state. The rest are standalone utilities: audio MIME and TLS name mapping, theme and HDR checks,
 * a pointer wait, a parenthesis-aware string match and array-range helpers used with a list
 * builder.
 */
package app.ui.home

import android.content.Context
import android.content.res.Configuration
import android.hardware.display.DisplayManager
import android.view.Display
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToDown
import androidx.compose.ui.input.pointer.isSecondaryPressed
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastAll
import androidx.hilt.navigation.compose.hiltViewModel
import com.galrovel.R
import com.galrovel.core.model.BookCard
import com.galrovel.core.model.ReadingGoalWidget
import com.galrovel.core.model.ReadingStreakWidget
import app.detail.DetailState
import app.reader2.BookInfo
import app.reader2.SettingsSheetContent
import app.dashboard.DashboardViewModel
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import okhttp3.TlsVersion
import java.time.LocalTime
import java.util.Collections

/** Returns [component] as [entryPoint], unwrapping component managers until a generated component is reached. */
fun <T> unwrapComponent(entryPoint: Class<T>, component: Any): T = when (component) {
    is GeneratedComponent -> entryPoint.cast(component)
    is GeneratedComponentManager<*> -> unwrapComponent(entryPoint, component.generatedComponent())
    else -> throw IllegalStateException(
        "Given component holder ${component.javaClass} does not implement " +
            "${GeneratedComponent::class.java} or ${GeneratedComponentManager::class.java}",
    )
}

const val INITIAL_INDEX: Int = 0

const val INITIAL_COUNT: Int = 0

/**
 * Shows `SettingsSheetContent` in a modal bottom sheet and keeps no copy of the settings, so the
 * caller must feed each value sent to `onChange` back in as `settings` for the sheet to show it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsDialog(
    settings: BookInfo,
    onChange: (BookInfo) -> Unit,
    onDismiss: () -> Unit,
) {
    ModalBottomSheet(
        onDismissRequest = onDismiss,
    ) {
        SettingsSheetContent(state = settings, onChange = onChange)
    }
}

/** A label, a decrease button, a value and an increase button in one row. */
@Composable
fun InfoRow(label: String, value: String, onClick: () -> Unit, onLongClick: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
        // The decrease button calls `onClick` and the increase button calls `onLongClick`. Both
        // icons have a null content description, so accessibility services get no label for either
        // button.
        IconButton(onClick = onClick) {
            Icon(Icons.Filled.Remove, contentDescription = null)
        }
        Text(value, Modifier.padding(horizontal = 8.dp), style = MaterialTheme.typography.bodyLarge)
        IconButton(onClick = onLongClick) {
            Icon(Icons.Filled.Add, contentDescription = null)
        }
    }
}

@Composable
fun SectionHeader(title: String) {
    Text(title, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleSmall)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StatsDialog(
    state: DetailState,
    onLoad: () -> Unit,
    onToggle: (Int, Int) -> Unit,
    onDismiss: () -> Unit,
) {
    // The effect is keyed on `Unit`, so `onLoad` runs once each time the sheet enters composition,
    // not on every recomposition.
    LaunchedEffect(Unit) { onLoad() }

    ModalBottomSheet(
        onDismissRequest = onDismiss,
    ) {
        // `onToggle` is passed unchanged as `DetailContent`'s status-edit callback, and its two
        // `Int` arguments come from there.
        DetailContent(state = state, onEditStatus = onToggle)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FloatSettingDialog(value: Float, enabled: Boolean, onChange: (Float, Boolean) -> Unit, onDismiss: () -> Unit) {
    // `remember` has no key, so `pendingEnabled` takes `enabled` only on first composition; a
    // later change to `enabled` from the caller does not reset it.
    var pendingEnabled by remember { mutableStateOf(enabled) }
    var pending by remember { mutableStateOf<Float?>(null) }
    // A null `pending` means no edit yet, so the sheet shows `value`. For example, with `value`
    // 1.5 it shows 1.5, and after `pending` is set to 2.0 it shows 2.0 until the sheet leaves
    // composition.
    val displayValue = pending ?: value
    ModalBottomSheet(
        onDismissRequest = onDismiss,
    ) {
        FloatSettingContent(
            value = value,
            displayValue = displayValue,
            pendingEnabled = pendingEnabled,
            onPendingChange = { pending = it },
            onPendingEnabledChange = { pendingEnabled = it },
            onChange = onChange,
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UserProfileContent(
    userName: String,
    onOpenProfile: () -> Unit,
    onBookClick: (String) -> Unit,
    viewModel: DashboardViewModel = hiltViewModel(),
) {
    val state by viewModel.state.collectAsState()
    // Empty only when loading has finished and all three lists are empty. While a refresh is
    // running, empty lists do not count, so the empty view does not flash during loading.
    val isEmpty = !state.loading && state.continueReading.isEmpty() && state.recentlyAdded.isEmpty() &&
        state.recommended.isEmpty()

    // The refresh indicator follows `state.loading`, and pulling calls `viewModel.refresh()`. The
    // box shows no spinner of its own beyond what that flag drives.
    PullToRefreshBox(
        isRefreshing = state.loading,
        onRefresh = { viewModel.refresh() },
        modifier = Modifier.fillMaxSize(),
    ) {
        UserProfileBody(
            userName = userName,
            onProfileClick = onOpenProfile,
            isEmpty = isEmpty,
            onBookClick = onBookClick,
            state = state,
            viewModel = viewModel,
        )
    }
}

/**
 * The input is trimmed and lower-cased, then an "audio/" prefix and after it a "." prefix are
 * removed. For example, " Audio/MP3 " becomes "mp3" and maps to audio/mpeg, and ".M4B" becomes
 * "m4b" and maps to audio/mp4. Null or unlisted formats return null.
 */
fun audioMimeType(format: String?): String? = when (format?.trim()?.lowercase()?.removePrefix("audio/")?.removePrefix(".")) {
    "mp3", "mpeg" -> "audio/mpeg"
    "wav", "wave", "x-wav" -> "audio/wav"
    "ogg", "oga", "opus" -> "audio/ogg"
    "flac" -> "audio/flac"
    "aac" -> "audio/aac"
    "m4a", "m4b", "mp4" -> "audio/mp4"
    else -> null
}

/**
 * Matching is exact and case-sensitive on the JSSE protocol names. Anything else, such as
 * "tlsv1.2" or "TLSv1.4", throws `IllegalArgumentException` rather than returning a default.
 */
fun parseTlsVersion(javaName: String): TlsVersion = when (javaName) {
    "SSLv3" -> TlsVersion.SSL_3_0
    "TLSv1" -> TlsVersion.TLS_1_0
    "TLSv1.1" -> TlsVersion.TLS_1_1
    "TLSv1.2" -> TlsVersion.TLS_1_2
    "TLSv1.3" -> TlsVersion.TLS_1_3
    else -> throw IllegalArgumentException("Unexpected TLS version: $javaName")
}

/**
 * The night bits of `uiMode` must equal `UI_MODE_NIGHT_YES`, so both "no" and "undefined" count as
 * light. Reading `LocalConfiguration` makes callers recompose when the configuration changes.
 */
@Composable
fun isDarkTheme(): Boolean =
    (LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

/** Waits until the secondary button is pressed and every pointer change in the event went down unconsumed. */
suspend fun AwaitPointerEventScope.awaitCompleted(): PointerInputChange {
    // Reads events in the Main pass and loops past any event that fails the test, so it suspends
    // until a matching press arrives or the pointer scope is cancelled.
    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Main)
        if (event.buttons.isSecondaryPressed && event.changes.fastAll { it.changedToDown() }) {
            return event.changes[0]
        }
    }
}

/** True when the default display is HDR and reports Dolby Vision among its HDR types. */
fun Context.supportsHdr(): Boolean {
    // The safe cast to a nullable `DisplayManager` turns a missing service into a null display,
    // which the `when` maps to false.
    val display = getSystemService(Context.DISPLAY_SERVICE)
        .let { it as DisplayManager? }
        ?.getDisplay(Display.DEFAULT_DISPLAY)
    return when {
        display == null -> false
        // A display that is not HDR returns false without reading its capabilities. An HDR display
        // without Dolby Vision, such as one reporting only HDR10, also returns false.
        display.isHdr -> display.hdrCapabilities.supportedHdrTypes.contains(Display.HdrCapabilities.HDR_TYPE_DOLBY_VISION)
        else -> false
    }
}

/** Compares [current] with [suffix], also when [current] is wholly wrapped in one pair of parentheses. */
fun matchesWrapped(current: String, suffix: String?): Boolean {
    if (current == suffix) return true
    if (current.isEmpty()) return false
    // `baseline` is the current parenthesis depth. If it drops to zero before the last character,
    // the opening parenthesis closed early, so "(a)(b)" returns false at index 2.
    var baseline = 0
    for ((i, charId) in current.withIndex()) {
        if (i == 0 && charId != '(') return false
        when (charId) {
            '(' -> baseline += 1
            ')' -> {
                baseline -= 1
                if (baseline == 0 && i != current.length - 1) return false
            }
        }
    }
    // A leftover depth means the parentheses are unbalanced, as in "((a)", so the string cannot be
    // treated as wrapped.
    if (baseline != 0) return false
    // Only one layer is removed: "( abc )" trims to "abc" and matches suffix "abc", while
    // "((abc))" compares "(abc)". A null `suffix` never matches here.
    val extracted = current.substring(1, current.length - 1)
    return extracted.trim() == suffix
}

/**
 * `second` is the start offset and `third` the length. For example, with the array [a, b, c, d],
 * offset 1, length 2 and entries [b, c], the result is true. The range must lie inside the array,
 * or indexing throws.
 */
fun Array<Any?>.rangeEquals(second: Int, third: Int, entries: List<Any?>): Boolean {
    if (third != entries.size) return false
    for (index in 0 until third) {
        if (this[second + index] != entries[index]) return false
    }
    return true
}

fun Array<Any?>.arrayToString(second: Int, third: Int, collection: Collection<Any?>): String {
    // The capacity is only a starting size; `StringBuilder` grows as needed. For example, a length
    // of 4 reserves 14 characters.
    val builder = StringBuilder(3 * third + 2)
    builder.append("[")
    for (index in 0 until third) {
        if (index > 0) builder.append(", ")
        val value = this[second + index]
        // The identity check writes a placeholder when an element is the collection itself, so a
        // collection holding itself does not print its own text.
        if (value === collection) builder.append("(this Collection)") else builder.append(value)
    }
    builder.append("]")
    return builder.toString()
}

/** Makes the list builder read-only and returns it, or the shared empty builder when nothing was added. */
fun finishListBuilder(builder: List<*>): u5.b_2<*> {
    // The unchecked-style cast throws `ClassCastException` when `builder` is not a `u5.b_2`.
    val listBuilder = builder as u5.b_2<*>
    // `m()` is called and `k` is set before `j` is tested, so both happen even when the shared
    // `u5.b_2.l` is returned instead of `builder`.
    listBuilder.m()
    listBuilder.k = true
    if (listBuilder.j > 0) {
        return listBuilder
    }
    return u5.b_2.l
}

/**
 * Each call returns a new instance constructed with 10.
 */
fun createListBuilder(): u5.b_2<Any?> = u5.b_2<Any?>(10)

/**
 * `Collections.singletonList` returns a fixed-size list, so attempts to add, remove or set
 * elements throw `UnsupportedOperationException`.
 */
fun <T> singletonListOf(element: T): List<T> = Collections.singletonList(element)

fun Array<Any?>.clearRange(fromIndex: Int, toIndex: Int) {
    // `fromIndex` is inclusive and `toIndex` exclusive. When `fromIndex` is greater than or equal
    // to `toIndex`, nothing is cleared.
    for (index in fromIndex until toIndex) {
        this[index] = null
    }
}
