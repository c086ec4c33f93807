/*
 * The reading statistics' charts (StatsScreenKt): the daily reading as bars drawn by
 * app.dashboard.BarChartDrawer, and the reading sources as one row each, largest first.
 */
@file:JvmName("StatsKt")

package stats

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import app.dashboard.BarChartDrawer
import app.dashboard.SourceSliceComparator
import app.dashboard.readingTime
import com.galrovel.core.model.SourceDistribution
import com.galrovel.core.model.SourceSlice

/** One bar a day, scaled to the longest day; days without reading get a stub bar. */
@Composable
fun ItemsChart(values: ArrayList<Long>, modifier: Modifier) {
    val colors = MaterialTheme.colorScheme
    val drawer = BarChartDrawer(values, values.maxOrNull() ?: 0L, colors.surfaceVariant.value.toLong(), colors.primary.value.toLong())
    @Suppress("UNCHECKED_CAST")
    Canvas(modifier.height(96.dp), onDraw = drawer as DrawScope.() -> Unit)
}

/** Each source (bucket) with its reading time and its share of the total. */
@Composable
fun SourceDistributionChart(distribution: SourceDistribution, modifier: Modifier) {
    @Suppress("UNCHECKED_CAST")
    val slices = (distribution.slices as List<SourceSlice>).sortedWith(SourceSliceComparator() as Comparator<SourceSlice>)
    Column(modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        for (slice in slices) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(slice.bucket.replaceFirstChar { it.uppercase() })
                Text(readingTime(slice.readingSeconds))
            }
            val share = if (distribution.totalSeconds > 0) slice.readingSeconds.toFloat() / distribution.totalSeconds else 0f
            LinearProgressIndicator(progress = { share }, modifier = Modifier.fillMaxWidth())
        }
    }
}
