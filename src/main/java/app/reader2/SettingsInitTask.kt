/*
 * Writes true under the settings store's paging-hint key, so that isPagingHintSeen returns true
 * afterwards.
 */
package app.reader2

import androidx.datastore.preferences.core.edit

class SettingsInitTask(
    private val viewModel: ReaderViewModel2,
) {
    suspend fun execute() {
        val store = viewModel.settingsStore
        // Record that the paging hint has been seen.
        store.context.dataStore.edit { prefs -> prefs[store.PAGING_HINT_KEY] = true }
    }
}
