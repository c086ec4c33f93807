/*
 * The settings setters' jobs that app/reader/pdf/PdfActionHandler launches in the settings view
 * model's scope (selectors 4 to 8, the function references SettingsSwitches and
 * PlaybackSettingsItem build: setWifiOnlyDownloads, setSkipBack, setSkipForward, setDynamicColor,
 * setReadingFullscreen), and selector 9's (setTrustUserCas, launched on the IO dispatcher).
 * Missing from the tree; written from those callers in the class form Java builds: each stores
 * its value under the key its setting is read by (AppSettings' keys, the audio store's skip keys
 * in CatalogSource; the user-CA switch, the server's host in UserCaTrustStore). PreviousTrackUpdate
 * is the playback section's "previous" chip action.
 */
package G4

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import app.playback.AudioSettingsKt
import app.playback.PreviousTrackAction
import app.settings.SettingsViewModel
import app.settings.saveSetting
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import player.CatalogSource

@Suppress("UNCHECKED_CAST")
private suspend fun SettingsViewModel.saveSkipSeconds(key: Preferences.Key<Int>, seconds: Int) {
    val store = AudioSettingsKt.getAudioDataStore2(catalogSource.context) as DataStore<Preferences>
    store.edit { prefs -> prefs[key] = seconds }
}

/** setWifiOnlyDownloads (selector 4). */
class ToggleUpdateTask(
    private val viewModel: SettingsViewModel,
    private val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = saveSetting(viewModel.appSettings, viewModel.appSettings.wifiOnlyDownloadsKey, enabled)
}

/** setSkipBack (selector 5), in seconds. */
class NumberUpdateTask(
    private val viewModel: SettingsViewModel,
    private val seconds: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.saveSkipSeconds(CatalogSource.INT_SETTING_KEY, seconds)
}

/** setSkipForward (selector 6), in seconds. */
class SecondNumberUpdateTask(
    private val viewModel: SettingsViewModel,
    private val seconds: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.saveSkipSeconds(CatalogSource.LIMIT_MS_KEY, seconds)
}

/** setDynamicColor (selector 7). */
class SecondToggleUpdateTask(
    private val viewModel: SettingsViewModel,
    private val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = saveSetting(viewModel.appSettings, viewModel.appSettings.dynamicColorKey, enabled)
}

/** setReadingFullscreen (selector 8). */
class ThirdToggleUpdateTask(
    private val viewModel: SettingsViewModel,
    private val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = saveSetting(viewModel.appSettings, viewModel.appSettings.readingFullscreenKey, enabled)
}

/**
 * setTrustUserCas (selector 9): the trust-user-CAs switch trusts or distrusts the current server's
 * host in the UserCaTrustStore the OkHttp clients' trust manager reads (a blocking commit, hence IO).
 */
class IoToggleUpdateTask(
    private val viewModel: SettingsViewModel,
    private val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.serverHost()?.let { viewModel.userCaTrust.setHostTrusted(it, enabled) }
    }
}

/**
 * The playback section's "previous" chips (PlaybackSettingsItem; the other version built them as
 * StateUpdateAction kind 3, out of the build): saves the target through CatalogSource with the
 * other playback settings.
 */
class PreviousTrackUpdate(
    private val viewModel: SettingsViewModel,
    private val target: PreviousTrackAction,
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch { viewModel.catalogSource.setPreviousTrackAction(target) }
    }
}
