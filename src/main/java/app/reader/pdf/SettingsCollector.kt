/*
 * Writes the settings that routeInfo saves for the given source into the app's preferences
 * DataStore, in one atomic edit.
 */
package app.reader.pdf

import androidx.datastore.preferences.core.edit

internal suspend fun PdfReaderViewModel.collectSettings(source: PageSource) {
    routeInfo.appContext.settingsDataStore.edit { preferences -> routeInfo.saveChanges(preferences, source) }
}
