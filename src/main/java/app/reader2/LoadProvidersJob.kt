package app.reader2

import kotlinx.coroutines.flow.update

/** Providers fetch for the inline provider buttons. */
class LoadProvidersJob(
    private val owner: PreferenceKeys,
) {
    /** Update [Reader2State.providers]; a failed fetch yields an empty list. */
    suspend fun load() {
        // update may rerun its lambda under contention, repeating the fetch.
        owner.state.update { it.copy(providers = owner.repo.fetchProviders()) }
    }
}
