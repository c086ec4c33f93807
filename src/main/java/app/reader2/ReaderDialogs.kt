/*
 * The EPUB reader's settings dialog (missing; app/reader/ActionHandler kind 9 is its restart and calls
 * it ReaderDialogsKt.ReaderSettingsDialog): a bottom sheet with the font size and line height
 * steppers over ReaderSettings' copy form, each change handed to onChange.
 */
@file:JvmName("ReaderDialogsKt")

package app.reader2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.reader3.ReaderSettings
import app.ui.settings.SettingsComponents
import com.galrovel.R

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReaderSettingsDialog(settings: ReaderSettings, onChange: (ReaderSettings) -> Unit, onDismiss: () -> Unit) {
    fun fontSize(size: Int) = onChange(ReaderSettings.copy(settings, size, 0.0, null, false, null, null, 4094))
    fun lineHeight(height: Double) = onChange(ReaderSettings.copy(settings, 0, height, null, false, null, null, 4093))
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Column(Modifier.padding(16.dp)) {
            SettingsComponents.StepperRow(stringResource(R.string.font_size), settings.fontSize.toString(),
                { fontSize(settings.fontSize - 1) }, { fontSize(settings.fontSize + 1) })
            SettingsComponents.StepperRow(stringResource(R.string.line_height), "%.1f".format(settings.lineHeight),
                { lineHeight(settings.lineHeight - 0.1) }, { lineHeight(settings.lineHeight + 0.1) })
        }
    }
}
