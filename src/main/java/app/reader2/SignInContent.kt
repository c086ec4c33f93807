/*
 * The sign-in screen's own content lambdas, in place of the merged lambda classes the screen names
 * (app.reader.SettingsContent kind 3 and BookSheetContent kind 6), which come into the build with the
 * other screens they serve: the sign-in button's content and an OIDC provider button's content.
 */
package app.reader2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galrovel.R
import com.galrovel.core.model.OidcProviderPublic

object SignInContent {
    /** A spinner while the password sign-in runs, else "Sign in". */
    @JvmStatic
    fun signInButton(state: State<AudioProgressStore>): @Composable RowScope.() -> Unit = {
        if (state.value.loading) {
            CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
        } else {
            Text(stringResource(R.string.sign_in))
        }
    }

    /** A spinner while this provider's sign-in is pending, else its name. */
    @JvmStatic
    fun providerButton(provider: OidcProviderPublic, state: State<AudioProgressStore>): @Composable RowScope.() -> Unit = {
        if (state.value.pendingOidc == provider.slug) {
            CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
        } else {
            Text(provider.displayName)
        }
    }
}
