/*
 * The settings screen's "Clear all downloads?" confirm (ViewModelActions kind 3), in the class form
 * Java launches: deletes every downloaded book and its files.
 */
package home

import app.settings.SettingsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ConfirmActionJob(
    private val viewModel: SettingsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.downloads.deleteAllDownloads()
    }
}
