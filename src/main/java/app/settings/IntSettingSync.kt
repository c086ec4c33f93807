/*
 * Stores the given millisecond limit under LIMIT_MS_KEY in the audio settings DataStore,
 * suspending until the edit completes.
 */
package app.settings

import androidx.datastore.preferences.core.edit
import player.CatalogSource
import app.playback.audioSettingsDataStore

suspend fun SettingsViewModel.syncIntSetting(limitMs: Int) {
    playbackPreferences.context.audioSettingsDataStore.edit { preferences ->
        preferences[CatalogSource.LIMIT_MS_KEY] = limitMs
    }
}
