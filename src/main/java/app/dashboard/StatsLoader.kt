/*
 * The reading statistics' loader (StatsViewModel.refresh launches it): runs the five fetchers
 * together and publishes one UiState. A fetcher that fails gives null; when all five fail the
 * state is marked failed, so the screen offers a retry.
 */
package app.dashboard

import app.sync.DashboardRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.serialization.json.Json

class StatsLoader(private val viewModel: StatsViewModel) : suspend (CoroutineScope) -> Unit {
    /** The coroutine form the Java view model builds and launches (its last argument is the continuation). */
    constructor(viewModel: StatsViewModel, @Suppress("UNUSED_PARAMETER") c: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        // Only the API is read by the fetchers; the JSON (h6.c_2 is its name there) serves the widget batch.
        val repository = DashboardRepository(viewModel.api, Json as h6.c_2)
        val summary = scope.async { UserStatsFetcher(repository).fetch() }
        val streak = scope.async { ReadingStreakFetcher(repository).fetch() }
        val goal = scope.async { ReadingGoalFetcher(repository).fetch() }
        val daily = scope.async { ReadingHistoryFetcher(repository).fetch() }
        val sources = scope.async { SourceDistributionFetcher(repository).fetch() }
        val results = listOf(summary.await(), streak.await(), goal.await(), daily.await(), sources.await())
        // The days in the server's order (oldest first), each to its reading seconds.
        val byDay = daily.await()?.associate { it.day to it.readingSeconds } ?: emptyMap()
        viewModel.mutableState.value = UiState(
            false, summary.await(), streak.await(), goal.await(), byDay, sources.await(), results.all { it == null },
        )
    }
}
