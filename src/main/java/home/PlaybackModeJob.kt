/*
 * The settings screen's progress-bar choice, book or chapter (ViewModelActions kind 2), in the class
 * form Java launches: saved through CatalogSource with the other playback settings.
 */
package home

import app.playback.ProgressBarMode
import app.settings.SettingsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PlaybackModeJob(
    private val viewModel: SettingsViewModel,
    private val mode: ProgressBarMode,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.catalogSource.setProgressBarMode(mode)
    }
}
