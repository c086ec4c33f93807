/*
 * Fetches daily reading entries through the repository's API with argument 84, and yields null if
 * the call throws.
 */
package app.dashboard

import app.sync.DashboardRepository
import com.galrovel.core.model.UserDailyReading

class ReadingHistoryFetcher(private val repository: DashboardRepository) {
    suspend fun fetch(): List<UserDailyReading>? = runCatching { repository.api.getDailyReading(84) }.getOrNull()
}
