/*
 * Merged lambda class (missing from the tree) of the trailing icons that toggle a state; kind 4 is the
 * sign-in screen's show/hide password toggle.
 */
package icons

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

class ToggleIconContent(private val state: MutableState<Boolean>, private val kind: Int) : Function2<Composer, Int, Unit> {
    private val content: @Composable () -> Unit = {
        TextButton(onClick = { state.value = !state.value }) { Text(if (state.value) "Hide" else "Show") }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit)(composer, changed)
}
