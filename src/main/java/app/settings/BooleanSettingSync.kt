/*
 * Writes the sync toggle into the appSettingsDataStore2 preferences store under SYNC_ENABLED_KEY,
 * as one suspending edit.
 */
package app.settings

import androidx.datastore.preferences.core.edit
import app.storage.AppSettings
import app.settings2.appSettingsDataStore2

suspend fun SettingsViewModel.syncBooleanSetting(enabled: Boolean) {
    appSettings.context.appSettingsDataStore2.edit { preferences ->
        preferences[AppSettings.SYNC_ENABLED_KEY] = enabled
    }
}
