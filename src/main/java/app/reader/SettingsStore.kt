package app.reader

import android.content.Context
import app.cache.UiHelpers
import f6.c_2
import kotlinx.coroutines.flow.first

internal class SettingsStore(
    val context: Context,
    val json: c_2,
) {
    val dataStore = UiHelpers.newNamedRef("settings")

    suspend fun loadSettings(): ViewerSettings {
        // A missing entry gives default settings. Stored JSON that fails to decode gives defaults
        // too, instead of throwing.
        val raw = PdfReaderSettings.dataStore.getValue(
            context,
            PdfReaderSettings.delegates[0]
        ).data.first()[dataStore]
            ?: return ViewerSettings()
        return runCatching { json.b(raw, ViewerSettings.serializer()) }
            .getOrDefault(ViewerSettings())
    }
}
