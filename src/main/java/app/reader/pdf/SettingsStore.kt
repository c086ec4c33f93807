/*
 * Reads reader settings as a JSON string from the preferences DataStore and decodes it, falling
 * back to a default ReaderSettings.
 */
package app.reader.pdf

import android.content.Context
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json

/** DataStore + JSON blob persisted under the key "settings". */
class SettingsStore(private val context: Context, private val json: Json) {

    private val settingsKey = stringPreferencesKey("settings")

    /**
     * Suspends until the DataStore emits its first value.
     */
    suspend fun loadSettings(): ReaderSettings {
        val blob = context.readerDataStore.data.first()[settingsKey] ?: return ReaderSettings()
        // A missing key and any decoding failure, such as malformed JSON, both give defaults
        // instead of an error.
        return try { json.decodeFromString(ReaderSettings.serializer(), blob) } catch (e: Throwable) { ReaderSettings() }
    }
}
