/*
 * Loads the reading streak widget through the repository's API and turns any thrown exception into
 * null.
 */
package app.dashboard

import app.sync.DashboardRepository
import com.galrovel.core.model.ReadingStreakWidget

class ReadingStreakFetcher(private val repository: DashboardRepository) {
    suspend fun fetch(): ReadingStreakWidget? = runCatching { repository.api.getReadingStreakWidget() }.getOrNull()
}
