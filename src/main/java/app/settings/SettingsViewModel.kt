/*
 * The settings screen's view model: the theme and dynamic-colour settings of AppSettings as state
 * flows, which MainActivity's root (ComposeContentLambda case 4) collects, the tab bar's order, the
 * downloads and image cache it clears, and the user-CA trust of the server's host. saveSetting is
 * the one write of an AppSettings key that the settings' jobs share.
 */
package app.settings

import android.net.Uri
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import coil.ImageLoader
import app.auth.AuthManager
import app.nav.BottomTabs
import app.nav.NavTab
import app.download.DownloadRepository
import app.playback.AudioSettings
import app.settings2.AppSettingsDataStoreKt
import app.storage.AppSettings
import app.storage.ThemeMode
import app.sync.UserCaTrustStore
import flow.ReadonlyStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import player.CatalogSource
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import net.normalizeHost
import pdf.PdfError
import java.util.Collections

class SettingsViewModel(
    @JvmField val appSettings: AppSettings,
    @JvmField val catalogSource: CatalogSource,
    /** The app's image loader, whose memory and disk caches the settings' "clear image cache" empties. */
    @JvmField val holder: ImageLoader,
    /** The downloads, which the settings' "clear all downloads" deletes. */
    @JvmField val downloads: DownloadRepository,
    /** The hosts whose servers may use user-installed CAs (the store the OkHttp clients' trust reads). */
    @JvmField val userCaTrust: UserCaTrustStore,
    /** The session, whose server the user-CA switch applies to. */
    @JvmField val authSession: AuthManager,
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
        viewModelScope.launch { saveSetting(appSettings, appSettings.navItemsKey, list.joinToString(",") { (it as NavTab).route }) }
    }

    /** The current server's host (lower case), the one the user-CA switch trusts; null without a server. */
    fun serverHost(): String? = normalizeHost(authSession.serverUrl?.let { Uri.parse(it).host })

    /** What the user-CA switch applies to (the server's host), blank when there is no server. */
    fun userCaSummary(): String = serverHost() ?: ""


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

/** Saves one app setting under its AppSettings key (the theme by name, the switches as booleans, the tabs as routes). */
@Suppress("UNCHECKED_CAST")
suspend fun saveSetting(settings: AppSettings, key: Any, value: Any) {
    val store = AppSettingsDataStoreKt.getAppSettingsDataStore2(settings.appContext) as DataStore<Preferences>
    store.edit { prefs -> prefs[key as Preferences.Key<Any>] = value }
}
