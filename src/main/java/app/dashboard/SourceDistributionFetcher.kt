/*
 * Gets the reading source distribution from the repository's API with argument 365, and returns
 * null if the call throws.
 */
package app.dashboard

import app.sync.DashboardRepository
import com.galrovel.core.model.SourceDistribution

class SourceDistributionFetcher(private val repository: DashboardRepository) {
    suspend fun fetch(): SourceDistribution? = runCatching { repository.api.getReadingSourceDistribution(365) }.getOrNull()
}
