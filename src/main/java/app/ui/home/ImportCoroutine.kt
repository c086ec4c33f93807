/*
 * The settings screen's download folder pick (CallbackLambdas kind 0: the folder picker's result, in the
 * settings view model's scope), in the class form Java launches: the picked folder's grant is taken
 * and the folder stored, so downloads go there (HomeLoadCoroutine forgets it again).
 */
package app.ui.home

import android.net.Uri
import app.settings.SettingsViewModel
import app.storage.TreeUriStore
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ImportCoroutine(
    private val viewModel: SettingsViewModel,
    private val uri: Uri,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        TreeUriStore(viewModel.appSettings.appContext).takePersistableUri(uri)
    }
}
