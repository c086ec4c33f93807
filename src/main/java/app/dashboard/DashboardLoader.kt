/*
 * Loads the dashboard by fetching stats and three book sections concurrently in the given scope.
 * It waits for all of them, then publishes one combined DashboardData to the shared state flow.
 */
package app.dashboard

import android.util.Log
import app.books.BookItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlin.jvm.internal.Ref

class DashboardLoader(private val repository: DashboardSources) {
    suspend fun load(scope: CoroutineScope) {
        // Number of sections whose load failed
        val failed = Ref.IntRef()

        // A failed stats fetch becomes null, which leaves streak and goal null without counting as
        // a failed section.
        val statsDeferred = scope.async {
            runCatching { repository.repository.fetchReadingStats() }.getOrNull()
        }

        // Each section loads by its own key; a failure returns an empty list and adds one to
        // failed.
        val continueReadingDeferred = scope.async { loadSection(repository, failed, "continue-reading") }
        val continueListeningDeferred = scope.async { loadSection(repository, failed, "continue-listening") }
        val recentlyAddedDeferred = scope.async { loadSection(repository, failed, "recently-added") }

        val continueReading = continueReadingDeferred.await()
        val continueListening = continueListeningDeferred.await()
        val recentlyAdded = recentlyAddedDeferred.await()

        val stats = statsDeferred.await()
        // The banner shows only when all three sections failed, so two failures give 2 and no
        // banner.
        val showBanner = failed.element == 3
        repository.widgetState.value = DashboardData(
            continueReading = continueReading,
            continueListening = continueListening,
            recentlyAdded = recentlyAdded,
            isLoading = false,
            showBanner = showBanner,
            streak = stats?.streak,
            goal = stats?.goal,
        )
    }

    private suspend fun loadSection(repository: DashboardSources, failed: Ref.IntRef, key: String): List<BookItem> =
        try {
            repository.continueStore.load(key)
        } catch (cause: Throwable) {
            failed.element++
            Log.w("Dashboard", "scroller $key failed", cause)
            emptyList()
        }
}
