/*
 * Keeps the reader's settings and a paging-hint flag in the reader settings DataStore, with the
 * settings as one string under "settings" and the flag as a boolean. Each read takes one snapshot
 * of the store's data.
 */
package app.reader3

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import f6.c_2
import kotlinx.coroutines.flow.first

class ReaderSettingsStore(
    val context: Context,
    private val json: c_2
) {
    private val settingsKey = stringPreferencesKey("settings")
    private val pagingHintKey = booleanPreferencesKey("paging_hint_seen")

    suspend fun readSettings(): ReaderSettings {
        val raw = context.readerDataStore2().data.first()[settingsKey]
        return raw?.let {
            // If the stored value fails to convert, the defaults are returned, just as when
            // nothing is stored.
            runCatching { json.b(it, ReaderSettings.Companion.serializer()) as ReaderSettings }.getOrDefault(ReaderSettings())
        } ?: ReaderSettings()
    }

    /**
     * An unset key reads as false, so the hint counts as unseen until markPagingHintSeen runs.
     */
    suspend fun pagingHintSeen(): Boolean = context.readerDataStore2().data.first()[pagingHintKey] == true

    // The suspend functions whose lambdas are SettingsSaveLambda and ReaderFlagEmitter.
    suspend fun saveSettings(settings: ReaderSettings) {
        context.readerDataStore2().edit { it[settingsKey] = json.c(ReaderSettings.Companion.serializer(), settings) }
    }

    suspend fun markPagingHintSeen() {
        context.readerDataStore2().edit { it[pagingHintKey] = true }
    }
}
