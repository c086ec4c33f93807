/*
 * AppInfoViewModel's job, launched when the view model is made: loads the server's app info
 * (version and update notice) into the repository's info, which the view model shows.
 */
package app.nav

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class BookUiState(private val viewModel: AppInfoViewModel) : suspend (CoroutineScope) -> Unit {
    /** The coroutine form the view model builds and launches (its last argument is the continuation). */
    constructor(viewModel: AppInfoViewModel, @Suppress("UNUSED_PARAMETER") c: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = viewModel.appInfoRepository.loadInfo()
}
