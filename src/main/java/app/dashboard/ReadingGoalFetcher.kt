/*
 * Asks the repository's API for the reading goal widget and returns null if the call throws.
 */
package app.dashboard

import app.sync.DashboardRepository
import com.galrovel.core.model.ReadingGoalWidget

class ReadingGoalFetcher(private val repository: DashboardRepository) {
    suspend fun fetch(): ReadingGoalWidget? = runCatching { repository.api.getReadingGoalWidget() }.getOrNull()
}
