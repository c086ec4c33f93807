/*
 * The settings screen's theme choice (ViewModelActions kind 1), in the class form Java launches: saves
 * the mode by name under AppSettings' theme_mode key, which the root's theme reads.
 */
package home

import app.settings.SettingsViewModel
import app.settings.saveSetting
import app.storage.ThemeMode
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ThemeModeJob(
    private val viewModel: SettingsViewModel,
    private val mode: ThemeMode,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        saveSetting(viewModel.appSettings, viewModel.appSettings.themeModeKey, mode.name)
    }
}
