package app.reader3

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Keeps the reader settings a change applied (missing; SettingsSearchHandler kind 0 launches it in
 * the view model's scope once the state holds them): saves them in the reader settings store.
 */
class SettingsCollectJob(
    private val viewModel: ReaderViewModel,
    private val settings: ReaderSettings,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.settingsStore.saveSettings(settings)
}
