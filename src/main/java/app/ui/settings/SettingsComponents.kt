/*
 * The settings rows the sheets and the settings list share (missing from the tree; BookSheetContent
 * calls them): a section header, a stepper row (title, value, minus and plus) and a settings row
 * (title, current value, trailing control; the Java screens hand in a composable lambda object).
 */
package app.ui.settings

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object SettingsComponents {
    @Composable
    @JvmStatic
    fun SectionHeader(title: String) {
        Text(
            title,
            style = MaterialTheme.typography.titleSmall,
            color = MaterialTheme.colorScheme.primary,
            modifier = Modifier.padding(top = 16.dp, bottom = 8.dp),
        )
    }

    @Composable
    @JvmStatic
    fun StepperRow(title: String, value: String, onDecrease: () -> Unit, onIncrease: () -> Unit) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(title, style = MaterialTheme.typography.bodyLarge, modifier = Modifier.weight(1f))
            TextButton(onClick = onDecrease) { Text("−") }
            Text(value, style = MaterialTheme.typography.bodyLarge)
            TextButton(onClick = onIncrease) { Text("+") }
        }
    }

    @Composable
    @JvmStatic
    fun SettingsRow(title: String, value: String, trailing: (Composer, Int) -> Any?) {
        ListItem(
            headlineContent = { Text(title) },
            supportingContent = { Text(value) },
            trailingContent = { trailing(currentComposer, 0) },
        )
    }
}
