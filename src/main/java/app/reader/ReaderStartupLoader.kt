/*
 * Gets the preferences DataStore through the settings store's context. It then calls y on it with
 * a SaveSettingsContinuation that carries the store and the given settings.
 */
package app.reader

import H5.y

internal class ReaderStartupLoader(
    private val viewModel: PageNavigator,
    private val settings: ViewerSettings,
) {
    suspend operator fun invoke() {
        val store = viewModel.settingsStore
        PdfReaderSettings.dataStore.getValue(
            store.context,
            PdfReaderSettings.delegates[0]
        ).y(SaveSettingsContinuation(store, settings))
    }
}
