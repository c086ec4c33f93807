/*
 * The app's logo at the top of the signed-out screens (missing from the tree): a plain placeholder,
 * one solid circle in the theme's primary colour. R8 gave `draw` its arguments as (changed, default,
 * composer, modifier).
 */
package common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object BrandLogo {
    @Composable
    fun Logo(modifier: Modifier) {
        Box(modifier.size(72.dp).background(MaterialTheme.colorScheme.primary, CircleShape))
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun draw(changed: Int, default: Int, composer: Composer, modifier: Modifier) {
        val content: @Composable () -> Unit = { Logo(modifier) }
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
