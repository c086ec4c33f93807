/*
 * A settings row's end mark (missing from the tree; SettingsContent kind 1 builds kind 0 for the
 * server-version row): a badge while the flag is set (an update is available), nothing otherwise.
 */
package widgets

import androidx.compose.material3.Badge
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class FlagContent(val kind: Int, val flag: Boolean) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { if (flag) Badge() }
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
