/*
 * Fetches the reading-streak and reading-goal widgets with one batch request, falling back to two
 * per-widget calls when the batch call fails with an i of 404 or 405. Each widget is fetched or
 * decoded inside runSafely, so a failure costs only that widget, which becomes null. Any other
 * batch error propagates to the caller.
 */
package app.sync

import app.audiobook.GalroVelApi
import com.galrovel.core.model.DashboardWidgetRequest
import com.galrovel.core.model.ReadingGoalWidget
import com.galrovel.core.model.ReadingStreakWidget
import F6.r_2
import h6.c_2
import java.util.concurrent.CancellationException

class DashboardRepository(val api: GalroVelApi, private val json: c_2) {

    suspend fun fetchReadingStats(): ReadingStats {
        val batch = try {
            api.batchDashboardWidgets(
                DashboardWidgetRequest(listOf("reading-streak", "reading-goal")),
            )
        } catch (e: r_2) {
            // pada 404/405 fallback ke endpoint per-widget
            if (e.i in listOf(404, 405)) {
                // Each fallback call is wrapped separately, so a failed streak request still
                // leaves the goal result intact.
                return ReadingStats(
                    streak = runSafely { api.getReadingStreakWidget() },
                    goal = runSafely { api.getReadingGoalWidget() },
                )
            } else {
                throw e
            }
        }

        // A missing or failed item yields null data, so decodeAs is skipped and that widget stays
        // null.
        val streakData = batch.items.firstOrNull { it.type == "reading-streak" && !it.failed }?.data
        val goalData = batch.items.firstOrNull { it.type == "reading-goal" && !it.failed }?.data

        return ReadingStats(
            streak = runSafely { streakData?.decodeAs(ReadingStreakWidget.Companion.serializer(), json) },
            goal = runSafely { goalData?.decodeAs(ReadingGoalWidget.Companion.serializer(), json) },
        )
    }

    /**
     * CancellationException is rethrown so coroutine cancellation still propagates; every other
     * Exception becomes null.
     */
    private suspend fun <T> runSafely(block: suspend () -> T?): T? =
        try { block() } catch (e: CancellationException) { throw e } catch (_: Exception) { null }
}
