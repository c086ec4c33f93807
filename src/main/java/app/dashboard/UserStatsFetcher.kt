/*
 * Fetches the user stats summary through the repository's API, and a thrown exception becomes
 * null.
 */
package app.dashboard

import app.sync.DashboardRepository
import com.galrovel.core.model.UserStatsSummary

class UserStatsFetcher(private val repository: DashboardRepository) {
    suspend fun fetch(): UserStatsSummary? = runCatching { repository.api.getUserStatsSummary() }.getOrNull()
}
