/*
 * The settings screen's view model, as far as the root needs it: the theme and dynamic-colour
 * settings of AppSettings as state flows, which MainActivity's root (ComposeContentLambda case 4)
 * collects. The settings screen's members come with it.
 */
package app.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.storage.AppSettings
import app.storage.ThemeMode
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class SettingsViewModel(@JvmField val appSettings: AppSettings) : ViewModel() {
    @JvmField
    val themeModeFlow: StateFlow<ThemeMode> =
        appSettings.themeModeFlow.map { it as ThemeMode }.stateIn(viewModelScope, SharingStarted.Eagerly, ThemeMode.SYSTEM)

    /** Dynamic colour (off until the user turns it on, as AppSettings reads it). */
    @JvmField
    val enabledFlow: StateFlow<Boolean> =
        appSettings.dynamicColorFlow.map { it as Boolean }.stateIn(viewModelScope, SharingStarted.Eagerly, false)
}
