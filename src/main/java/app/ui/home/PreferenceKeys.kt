/*
 * The tab editor's icon-button contents (missing from the tree; TagRowContent and
 * FilterChipsSection remember them by kind): 2 move up, 3 move down, 4 remove, 6 add, each icon
 * described with the tab's label.
 */
package app.ui.home

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowDownward
import androidx.compose.material.icons.filled.ArrowUpward
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.galrovel.R

class PreferenceKeys(private val label: String, private val kind: Int) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            when (kind) {
                2 -> Icon(Icons.Filled.ArrowUpward, stringResource(R.string.settings_nav_move_up, label))
                3 -> Icon(Icons.Filled.ArrowDownward, stringResource(R.string.settings_nav_move_down, label))
                4 -> Icon(Icons.Filled.Close, stringResource(R.string.settings_nav_remove, label))
                else -> Icon(Icons.Filled.Add, stringResource(R.string.add, label))
            }
        }
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
