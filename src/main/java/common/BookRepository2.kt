/*
 * A flow over the saved settings that the tree names as a merged class with a kind. Kind 1, the one
 * the "you" tab's AppInfoViewModel builds over AppSettings.navItemsFlow, reads the saved tab order
 * (a comma-separated list of routes) as the tabs of the bar.
 */
package common

import app.nav.BottomTabs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BookRepository2(private val upstream: Flow<Any?>, val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { collector.emit(BottomTabs.parse(it as String?)) }
    }
}
