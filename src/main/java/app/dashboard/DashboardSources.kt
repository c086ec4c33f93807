/*
 * Bundles the section store, stats repository and state flow into which DashboardLoader publishes
 * its results.
 */
package app.dashboard

import app.reading.ContinueStore
import app.sync.DashboardRepository
import kotlinx.coroutines.flow.MutableStateFlow

class DashboardSources(
    val continueStore: ContinueStore,
    val repository: DashboardRepository,
    val widgetState: MutableStateFlow<DashboardData>,
)
