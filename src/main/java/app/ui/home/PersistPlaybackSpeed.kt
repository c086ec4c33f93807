/*
 * Saves the default playback speed the settings' speed chips chose (missing from the tree;
 * written from its caller, ResetAction, which launches it after setting the view model's state):
 * CatalogSource keeps it for the player.
 */
package app.ui.home

import app.settings.SettingsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class PersistPlaybackSpeed(
    private val viewModel: SettingsViewModel,
    private val speed: Float,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.catalogSource.setSpeed(speed)
    }
}
