/*
 * Turns each upstream value into a settings-screen result chosen by a fixed mode number, then
 * forwards that result downstream.
 */
package app.settings

import android.net.Uri
import app.files.extensionOf
import app.text.ResourceText
import com.galrovel.R
import kotlinx.coroutines.flow.FlowCollector
import java.util.Locale

/** `FlowCollector` that derives a value from each upstream emission according to its mode and forwards it downstream. */
private class SettingsFilterCollector(
    private val mode: Int,
    private val downstream: FlowCollector<Any?>,
    private val holder: SettingsViewModel,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            // Mode 0 ignores the emitted value and derives its result from the holder document's
            // file name.
            0 -> {
                // supported extension
                val extension = extensionOf(holder.document.fileName)
                // A missing extension gives false; lowercasing with Locale.ROOT lets "PDF" match
                // an entry "pdf" on any device locale.
                val isSupported =
                    extension != null &&
                        holder.formatSupport.supportedExtensions.contains(extension.lowercase(Locale.ROOT))
                downstream.emit(isSupported)
            }
            1 -> { // formatTreeUri
                // Null falls back to the default-location text; a non-Uri value throws
                // ClassCastException.
                val uri = value as Uri?
                downstream.emit(
                    if (uri != null) holder.formatTreeUri(uri)
                    else ResourceText(R.string.settings_location_default, emptyList())
                )
            }
            else -> { // accessible
                // Null counts as accessible, so only a non-null Uri reaches hasAccess.
                val uri = value as Uri?
                downstream.emit(uri == null || holder.uriPermissions.hasAccess(uri))
            }
        }
    }
}
