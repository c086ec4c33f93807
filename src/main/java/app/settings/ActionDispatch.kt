/*
 * Records the chosen ReaderInterface in the appSettingsDataStore2 store by writing its name string
 * under READER_INTERFACE_KEY, suspending until written.
 */
package app.settings

import androidx.datastore.preferences.core.edit
import app.storage.AppSettings
import app.settings2.ReaderInterface
import app.settings2.appSettingsDataStore2

suspend fun SettingsViewModel.dispatchAction(action: ReaderInterface) {
    appSettings.context.appSettingsDataStore2.edit { preferences ->
        preferences[AppSettings.READER_INTERFACE_KEY] = action.name
    }
}
