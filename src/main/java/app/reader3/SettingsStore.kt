package app.reader3

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import app.cache.UiHelpers
import f6.c_2
import kotlinx.coroutines.flow.first

class SettingsStore(
    private val context: Context,
    private val json: c_2
) {
    private val settingsKey = UiHelpers.newNamedRef("settings")
    private val pagingHintKey = booleanPreferencesKey("paging_hint_seen")

    suspend fun loadSettings(): ReaderSettings {
        val raw = context.readerDataStore2().data.first()[settingsKey]
        return raw?.let {
            // A stored value that fails to decode falls back to defaults instead of throwing.
            runCatching { json.b(it, ReaderSettings.serializer()) as ReaderSettings }.getOrDefault(ReaderSettings())
        } ?: ReaderSettings()
    }

    /**
     * A missing key counts as not seen.
     */
    suspend fun isPagingHintSeen(): Boolean = context.readerDataStore2().data.first()[pagingHintKey] == true
}
