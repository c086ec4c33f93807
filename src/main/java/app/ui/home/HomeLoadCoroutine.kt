/*
 * The settings screen's "reset download location" (ActionReference kind 4), in the class form Java
 * launches: forgets the chosen download folder (its grant released), so downloads go to app storage.
 */
package app.ui.home

import app.settings.SettingsViewModel
import app.storage.TreeUriStore
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class HomeLoadCoroutine(
    private val viewModel: SettingsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        TreeUriStore(viewModel.appSettings.appContext).clear()
    }
}
