/*
 * Reads reader settings and the paging-hint flag from the context's preferences DataStore, taking
 * a single snapshot of the data flow on each call.
 */
package app.reader2

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.util.JsonCodec
import kotlinx.coroutines.flow.first

internal class SettingsStore(val context: Context, private val json: JsonCodec) {
    private val SETTINGS_KEY = stringPreferencesKey("settings")

    suspend fun readSettings(): ReaderConfig {
        val prefs = context.dataStore.data.first()
        val raw = prefs[SETTINGS_KEY] ?: return ReaderConfig()
        // A missing entry and stored JSON that fails to decode both give a default ReaderConfig
        // instead of an exception.
        return runCatching { json.decode(raw, ReaderConfig.serializer()) }.getOrDefault(ReaderConfig())
    }

    // Whether the paging hint has already been seen.
    val PAGING_HINT_KEY = booleanPreferencesKey("paging_hint_seen")

    suspend fun isPagingHintSeen(): Boolean {
        val prefs = context.dataStore.data.first()
        // False until SettingsInitTask writes true under this key.
        return prefs[PAGING_HINT_KEY] ?: false
    }
}
