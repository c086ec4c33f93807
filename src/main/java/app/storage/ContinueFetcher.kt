/*
 * The flow of one app setting: each snapshot of the app_settings DataStore, mapped by
 * PreferenceMapper to the setting AppSettings pairs with [index] (the flow of a `map` call).
 */
package app.storage

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ContinueFetcher(
    private val upstream: Flow<Any?>,
    private val keys: AppSettings,
    private val index: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(PreferenceMapper(collector, keys, index))
    }
}
