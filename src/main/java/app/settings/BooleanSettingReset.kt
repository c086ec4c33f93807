/*
 * Writes the supplied default into BOOLEAN_SETTING_KEY of the appSettingsDataStore2 store in a
 * single suspending DataStore edit, replacing any value.
 */
package app.settings

import androidx.datastore.preferences.core.edit
import app.storage.AppSettings
import app.settings2.appSettingsDataStore2

suspend fun SettingsViewModel.resetBooleanSetting(defaultValue: Boolean) {
    appSettings.context.appSettingsDataStore2.edit { preferences ->
        preferences[AppSettings.BOOLEAN_SETTING_KEY] = defaultValue
    }
}
