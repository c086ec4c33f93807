/*
 * The settings' number stepper (missing from the tree; app/settings/PlaybackSettingsItem calls it
 * as StepperKt.stepper(label, value, onChange) for the skip-back and skip-forward seconds): the
 * label, the value, and minus and plus buttons that hand the value one step down or up to
 * onChange, never below one step.
 */
@file:JvmName("StepperKt")

package components

import androidx.compose.runtime.Composable
import app.ui.settings.SettingsComponents

/** One press changes the seconds by this much. */
private const val STEP = 5

@Composable
fun stepper(label: String, value: Int, onChange: (Int) -> Unit) {
    SettingsComponents.StepperRow(label, value.toString(), { onChange(maxOf(STEP, value - STEP)) }, { onChange(value + STEP) })
}
