/*
 * The settings screen's view model, as far as the root needs it: the theme and dynamic-colour
 * settings of AppSettings as state flows, which MainActivity's root (ComposeContentLambda case 4)
 * collects. The settings screen's members come with it.
 */
package app.settings

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import coil.ImageLoader
import app.nav.BottomTabs
import app.nav.NavTab
import app.download.DownloadRepository
import app.playback.AudioSettings
import app.settings2.AppSettingsDataStoreKt
import app.storage.AppSettings
import app.storage.ThemeMode
import flow.ReadonlyStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import player.CatalogSource
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import pdf.PdfError
import java.util.Collections

class SettingsViewModel(
    @JvmField val appSettings: AppSettings,
    @JvmField val catalogSource: CatalogSource,
    /** The app's image loader, whose memory and disk caches the settings' "clear image cache" empties. */
    @JvmField val holder: ImageLoader,
    /** The downloads, which the settings' "clear all downloads" deletes. */
    @JvmField val downloads: DownloadRepository,
) : ViewModel() {
    /** The message the settings screen shows next (image cache cleared, ...), null when none. */
    @JvmField
    val messages = MutableStateFlow<PdfError?>(null)

    /** The default playback speed the chips show, as CatalogSource keeps it. */
    @JvmField
    val playbackSpeed = MutableStateFlow(AudioSettings().speed)

    init {
        viewModelScope.launch { catalogSource.settings.collect { playbackSpeed.value = it.speed } }
    }

    @JvmField
    val themeModeFlow: StateFlow<ThemeMode> =
        appSettings.themeModeFlow.map { it as ThemeMode }.stateIn(viewModelScope, SharingStarted.Eagerly, ThemeMode.SYSTEM)

    /** Dynamic colour (off until the user turns it on, as AppSettings reads it). */
    @JvmField
    val enabledFlow: StateFlow<Boolean> =
        appSettings.dynamicColorFlow.map { it as Boolean }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    private val tabsState = MutableStateFlow<List<*>>(BottomTabs.defaultTabs)

    /** The tab bar's tabs in their saved order (the tab editor's rows, which read its state). */
    @JvmField
    val tabs = ReadonlyStateFlow(tabsState)

    init {
        viewModelScope.launch { appSettings.navItemsFlow.collect { tabsState.value = BottomTabs.parse(it as String?) } }
    }

    /** Shows and saves a new tab order (the tab editor's add and remove). */
    fun setTabs(list: List<*>) {
        tabsState.value = list
        viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            val store = AppSettingsDataStoreKt.getAppSettingsDataStore2(appSettings.appContext) as DataStore<Preferences>
            @Suppress("UNCHECKED_CAST")
            val key = appSettings.navItemsKey as Preferences.Key<String>
            store.edit { prefs -> prefs[key] = list.joinToString(",") { (it as NavTab).route } }
        }
    }

    /** Moves the tab at index of the saved tab order by delta places (-1 up, 1 down); past either end nothing moves. */
    fun moveTab(index: Int, delta: Int) {
        viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            val store = AppSettingsDataStoreKt.getAppSettingsDataStore2(appSettings.appContext) as DataStore<Preferences>
            @Suppress("UNCHECKED_CAST")
            val key = appSettings.navItemsKey as Preferences.Key<String>
            store.edit { prefs ->
                val tabs = ArrayList(BottomTabs.parse(prefs[key]))
                val target = index + delta
                if (index in tabs.indices && target in tabs.indices) {
                    Collections.swap(tabs, index, target)
                    prefs[key] = tabs.joinToString(",") { (it as NavTab).route }
                }
            }
        }
    }
}
