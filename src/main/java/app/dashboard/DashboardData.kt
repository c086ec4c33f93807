/*
 * Snapshot of dashboard state: three book lists, loading and banner flags, and optional streak and
 * goal widgets, each defaulting to empty, false or null.
 */
package app.dashboard

import app.books.BookItem
import com.galrovel.core.model.ReadingGoalWidget
import com.galrovel.core.model.ReadingStreakWidget

data class DashboardData(
    val continueReading: List<BookItem> = emptyList(),
    val continueListening: List<BookItem> = emptyList(),
    val recentlyAdded: List<BookItem> = emptyList(),
    val isLoading: Boolean = false,
    val showBanner: Boolean = false,
    val streak: ReadingStreakWidget? = null,
    val goal: ReadingGoalWidget? = null,
)
