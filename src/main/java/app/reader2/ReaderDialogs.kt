/*
 * The EPUB reader's settings dialog (missing; app/reader/ActionHandler kind 9 is its restart and calls
 * it ReaderDialogsKt.ReaderSettingsDialog): a bottom sheet holding the reader settings content
 * (ReaderSettingsContent's whole sheet: theme, light or dark, paginated or scrolled, font size,
 * line height, font), each change handed to onChange.
 */
@file:JvmName("ReaderDialogsKt")

package app.reader2

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.reader3.ReaderSettings
import app.reader3.ReaderSettingsContent

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReaderSettingsDialog(settings: ReaderSettings, onChange: (ReaderSettings) -> Unit, onDismiss: () -> Unit) {
    ModalBottomSheet(onDismissRequest = onDismiss) {
        ReaderSettingsContent(2, onChange as E5.c_2, settings).f(this, currentComposer, 0)
    }
}
