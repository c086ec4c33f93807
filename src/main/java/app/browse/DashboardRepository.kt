/*
 * The series view's list/grid switch (missing; ViewModeSwitcher kinds 0 and 1 launch it as
 * DashboardRepository(viewModel, mode, null) in the view model's scope): saves the mode under the
 * app settings' series_view_mode key (by name, as PreferenceMapper reads it back).
 */
package app.browse

import app.settings.saveSetting
import app.storage.ViewMode
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DashboardRepository(
    private val viewModel: BrowseViewModel,
    private val mode: ViewMode,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        saveSetting(viewModel.appSettings, viewModel.appSettings.seriesViewModeKey, mode.name)
    }
}
