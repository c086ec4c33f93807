/*
 * ActionHandler kind 1's composable (missing; nothing in the tree builds that kind; the map's
 * N1.r_2.b hands on to it): a title over the given items as chips, the items drawn by
 * ContentSlots kind 2 (one TagChip per string, built nowhere else), in the given modifier.
 */
@file:JvmName("TagSectionKt")

package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TagSection(items: List<*>, title: String, modifier: Modifier) {
    val chips = remember(items) { ContentSlots(2, items) as (FlowRowScope, Composer, Int) -> Any? }
    Column(modifier) {
        Text(title, style = MaterialTheme.typography.titleSmall)
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) { chips(this, currentComposer, 0) }
    }
}
