/*
 * The settings screen's theme choice (ViewModelActions kind 1), in the class form Java launches: saves
 * the mode by name under AppSettings' theme_mode key, which the root's theme reads.
 */
package home

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.settings.SettingsViewModel
import app.settings2.AppSettingsDataStoreKt
import app.storage.ThemeMode
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ThemeModeJob(
    private val viewModel: SettingsViewModel,
    private val mode: ThemeMode,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val settings = viewModel.appSettings
        @Suppress("UNCHECKED_CAST")
        val store = AppSettingsDataStoreKt.getAppSettingsDataStore2(settings.appContext) as DataStore<Preferences>
        @Suppress("UNCHECKED_CAST")
        val key = settings.themeModeKey as Preferences.Key<String>
        store.edit { prefs -> prefs[key] = mode.name }
    }
}
