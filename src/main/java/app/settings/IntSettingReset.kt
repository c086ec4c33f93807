/*
 * Overwrites INT_SETTING_KEY in the audio settings DataStore with the caller-supplied default,
 * without reading or comparing the current value.
 */
package app.settings

import androidx.datastore.preferences.core.edit
import player.CatalogSource
import app.playback.audioSettingsDataStore

suspend fun SettingsViewModel.resetIntSetting(defaultValue: Int) {
    playbackPreferences.context.audioSettingsDataStore.edit { preferences ->
        preferences[CatalogSource.INT_SETTING_KEY] = defaultValue
    }
}
