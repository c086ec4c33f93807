/*
 * Persists ViewerSettings as one JSON string under a single preferences key in the
 * PdfReaderSettings DataStore. json decodes the string on load and encodes it on save, and both
 * use the ViewerSettings serializer.
 */
package app.reader

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import f6.c_2
import kotlinx.coroutines.flow.first

internal class SettingsStore(
    val context: Context,
    val json: c_2,
) {
    /**
     * Despite its name, this holds the string preferences key "settings", not a DataStore; both
     * load and save read and write through it.
     */
    val dataStore = stringPreferencesKey("settings")

    /**
     * A missing key or any decoding failure returns a default ViewerSettings, so decoding errors
     * never reach callers such as BookDetailLoader.
     */
    suspend fun loadSettings(): ViewerSettings {
        val raw = PdfReaderSettings.dataStore.getValue(
            context,
            PdfReaderSettings.delegates[0]
        ).let { it as DataStore<Preferences> }.data.first()[dataStore]
            ?: return ViewerSettings()
        return runCatching { json.b(raw, ViewerSettings.Companion.serializer()) as ViewerSettings }
            .getOrDefault(ViewerSettings())
    }

    // The suspend function whose lambda is SaveSettingsContinuation (ReaderStartupLoader inlines it).
    suspend fun saveSettings(settings: ViewerSettings) {
        (PdfReaderSettings.dataStore.getValue(context, PdfReaderSettings.delegates[0]) as DataStore<Preferences>)
            .edit { it[dataStore] = json.c(ViewerSettings.Companion.serializer(), settings) }
    }
}
