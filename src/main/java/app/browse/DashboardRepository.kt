/*
 * The series view's list/grid switch (missing; ViewModeSwitcher kinds 0 and 1 launch it as
 * DashboardRepository(viewModel, mode, null) in the view model's scope): saves the mode under the
 * app settings' series_view_mode key (by name, as PreferenceMapper reads it back).
 */
package app.browse

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.settings2.AppSettingsDataStoreKt
import app.storage.ViewMode
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DashboardRepository(
    private val viewModel: BrowseViewModel,
    private val mode: ViewMode,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val settings = viewModel.appSettings
        val store = AppSettingsDataStoreKt.getAppSettingsDataStore2(settings.appContext) as Any as DataStore<Preferences>
        store.edit { it[settings.seriesViewModeKey as Any as Preferences.Key<String>] = mode.name }
    }
}
