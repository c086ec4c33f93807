/*
 * Saves the refresh flag by running SaveRefreshFlag as the withContext block, on the context that
 * AppDispatchers chooses for the settings' data store.
 */
package app.pages

import app.storage.AppDispatchers
import app.storage.SaveRefreshFlag
import kotlinx.coroutines.withContext

class RefreshLibrary(private val viewModel: ReaderViewModel, private val refresh: Boolean) {
    suspend operator fun invoke() {
        val dataStore = viewModel.settings
        withContext(AppDispatchers.contextFor(dataStore.dataStore), SaveRefreshFlag(dataStore, refresh, null))
    }
}
