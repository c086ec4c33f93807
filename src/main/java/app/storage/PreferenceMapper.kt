package app.storage

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

// Maps each preferences snapshot to the setting selected by index and forwards it to collector.
class PreferenceMapper(
    val collector: FlowCollector<Any?>,
    val keys: AppSettings,
    val index: Int,
) : FlowCollector<Any?> {

    /**
     * Casts every snapshot to Preferences, so any other value type throws ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        when (index) {
            0 -> {
                // A missing or unrecognised stored name falls back to SYSTEM instead of throwing.
                val raw = (value as Preferences)[keys.themeModeKey]
                collector.emit(
                    raw?.let { runCatching { ThemeMode.valueOf(it.toString()) }.getOrDefault(ThemeMode.SYSTEM) }
                        ?: ThemeMode.SYSTEM,
                )
            }

            1 -> {
                // Index 1 reads thirdFlagKey and index 3 reads firstFlagKey, so indexes don't
                // follow the key names.
                val v = (value as Preferences)[keys.wifiOnlyDownloadsKey]
                collector.emit(v ?: false)
            }

            2 -> {
                val v = (value as Preferences)[keys.dynamicColorKey]
                collector.emit(v ?: false)
            }

            3 -> {
                val v = (value as Preferences)[keys.comicRtlKey]
                collector.emit(v ?: false)
            }

            4 -> {
                val raw = (value as Preferences)[keys.seriesViewModeKey]
                collector.emit(
                    raw?.let { runCatching { ViewMode.valueOf(it.toString()) }.getOrDefault(ViewMode.LIST) }
                        ?: ViewMode.LIST,
                )
            }

            else -> {
                // Any index outside 0 to 4 forwards the raw value, which may be null: 6 the reader
                // interface, 7 reading full screen, any other the tab order (AppSettings' order).
                val v = (value as Preferences)[if (index == 6) keys.readerInterfaceKey else if (index == 7) keys.readingFullscreenKey else keys.navItemsKey]
                collector.emit(v)
            }
        }
    }
}
