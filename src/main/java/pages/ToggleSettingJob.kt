/*
 * The comic reader's right-to-left switch (ViewModelActions' last kind, the top bar's toggle), in the
 * class form Java launches: saves the flipped value under AppSettings' comic_rtl key, which the view
 * model's reverseLayout reads.
 */
package pages

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.pages.ReaderViewModel
import app.settings2.AppSettingsDataStoreKt
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ToggleSettingJob(
    private val viewModel: ReaderViewModel,
    private val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val settings = viewModel.settings
        @Suppress("UNCHECKED_CAST")
        val store = AppSettingsDataStoreKt.getAppSettingsDataStore2(settings.appContext) as DataStore<Preferences>
        @Suppress("UNCHECKED_CAST")
        val key = settings.comicRtlKey as Preferences.Key<Boolean>
        store.edit { prefs -> prefs[key] = enabled }
    }
}
