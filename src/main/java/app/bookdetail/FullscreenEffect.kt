/*
 * The readers' full-screen reading (missing: nothing read AppSettings.readingFullscreenFlow, which
 * Settings' "Full screen reading" switch saves as reading_fullscreen). The three reader routes
 * (ComposableScreenLambda kinds 0, 1 and 2) call it beside their screen: while the reader is shown
 * and the switch is on, the system bars are hidden (a swipe shows them for a moment); they come back
 * when the reader is left or the switch is turned off.
 */
package app.bookdetail

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.hilt.navigation.compose.hiltViewModel
import app.settings.SettingsViewModel
import kotlinx.coroutines.flow.map

@Composable
fun ReaderFullscreen() {
    val settings = hiltViewModel<SettingsViewModel>()
    val fullscreen by remember(settings) { settings.appSettings.readingFullscreenFlow.map { it == true } }.collectAsState(false)
    val view = LocalView.current
    DisposableEffect(view, fullscreen) {
        val controller = WindowCompat.getInsetsController((view.context as Activity).window, view)
        if (fullscreen) {
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            controller.hide(WindowInsetsCompat.Type.systemBars())
        }
        onDispose { if (fullscreen) controller.show(WindowInsetsCompat.Type.systemBars()) }
    }
}
