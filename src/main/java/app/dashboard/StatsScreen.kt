/*
 * The reading statistics screen (the "stats" route): the summary tiles, the reading streak and
 * yearly goal, the daily reading of the last 84 days as a bar chart and the reading sources of
 * the last year, from StatsViewModel; a retry when nothing could be loaded.
 */
@file:JvmName("StatsScreenKt")

package app.dashboard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.galrovel.R
import stats.ItemsChart
import stats.SourceDistributionChart
import kotlin.math.roundToInt

/** The stats route's screen; [viewModel] null gets the statistics view model from Hilt. */
@Composable
fun statsContent(viewModel: StatsViewModel?) {
    // A caller that passes no view model gets the screen's own instance from Hilt, scoped to the
    // current navigation entry.
    val vm = viewModel ?: hiltViewModel<StatsViewModel>()
    val state = vm.state.collectAsState().value as UiState
    Box(Modifier.fillMaxSize()) {
        // The branches are checked in order. A failed state shows only the retry, because the
        // loader sets failed only when all five fetchers returned null. The spinner shows only
        // while nothing has loaded yet, so a refresh over earlier data keeps the content on
        // screen.
        when {
            state.failed -> Column(Modifier.align(Alignment.Center), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(stringResource(R.string.stats_error))
                // Retry calls refresh, which launches the loader again and replaces the whole
                // state when it finishes.
                Button(onClick = vm::refresh) { Text(stringResource(R.string.retry)) }
            }
            state.loading && state.summary == null -> CircularProgressIndicator(Modifier.align(Alignment.Center))
            else -> Column(
                Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // Each section is drawn only when its own fetcher succeeded, so one failed fetch
                // hides just that section and the others still show.
                state.summary?.let { summary ->
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        statTile(stringResource(R.string.stats_started), summary.startedBooks.toString(), Modifier.weight(1f))
                        statTile(stringResource(R.string.stats_in_progress), summary.inProgressBooks.toString(), Modifier.weight(1f))
                    }
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        statTile(stringResource(R.string.stats_completed), summary.completedBooks.toString(), Modifier.weight(1f))
                        // The mean progress is rounded to a whole percent, so 42.6 shows as "43%".
                        statTile(stringResource(R.string.stats_mean_progress), "${summary.meanProgressPercent.roundToInt()}%", Modifier.weight(1f))
                    }
                }
                state.streak?.let { streak ->
                    sectionTitle(stringResource(R.string.streak))
                    // The streak count is passed twice: once to choose the plural form and once as
                    // the number shown in the text.
                    Text(pluralStringResource(R.plurals.home_streak_days, streak.currentStreak, streak.currentStreak),
                        style = MaterialTheme.typography.headlineSmall)
                    Text(stringResource(R.string.stats_longest_streak, streak.longestStreak))
                }
                state.goal?.let { goal ->
                    sectionTitle(stringResource(R.string.home_goal_title, goal.year.toString()))
                    val target = goal.goalBooks
                    // A null goalBooks means the user set no goal for that year, so the completed
                    // count has nothing to be compared against.
                    Text(if (target == null) stringResource(R.string.no_goal_set)
                        else stringResource(R.string.home_goal_progress, goal.completedBooks, target))
                }
                // The daily map is empty when its fetch failed, because the loader turns null into
                // emptyMap. That also guarantees last() below has at least one element.
                if (state.daily.isNotEmpty()) {
                    sectionTitle(stringResource(R.string.stats_daily_title))
                    @Suppress("UNCHECKED_CAST")
                    val seconds = ArrayList(state.daily.values as Collection<Long>)
                    ItemsChart(seconds, Modifier.fillMaxWidth())
                    // The newest day is the last value in the list, and it is labelled as today.
                    Text(stringResource(R.string.stats_today, readingTime(seconds.last())))
                }
                state.sources?.let { sources ->
                    if (sources.slices.isNotEmpty()) {
                        sectionTitle(stringResource(R.string.stats_sources_title))
                        SourceDistributionChart(sources, Modifier.fillMaxWidth())
                    }
                }
            }
        }
    }
}

/** One figure of the summary with its label. */
@Composable
fun statTile(label: String, value: String, modifier: Modifier) {
    Card(modifier) {
        Column(Modifier.padding(12.dp)) {
            Text(value, style = MaterialTheme.typography.headlineSmall)
            Text(label, style = MaterialTheme.typography.bodySmall)
        }
    }
}

/** A section's heading. */
@Composable
fun sectionTitle(text: String) {
    Text(text, style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(top = 8.dp))
}

/** Seconds of reading as minutes, or hours and minutes from an hour on. */
@Composable
fun readingTime(seconds: Long): String {
    // Integer division drops any leftover seconds. For example, 3725 s becomes 62 minutes, which
    // shows as 1 h 2 min, and 59 s shows as 0 minutes.
    val minutes = (seconds / 60).toInt()
    return if (minutes < 60) stringResource(R.string.stats_minutes, minutes)
    else stringResource(R.string.stats_hours_minutes, minutes / 60, minutes % 60)
}
