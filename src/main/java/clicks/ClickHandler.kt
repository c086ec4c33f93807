/*
 * Merged lambda class (missing from the tree; app.work.tasks.ProgressLambda cases 2 and 3 are its
 * twin in the other build) of the sign-in screen's clicks: kind 2 signs in with the fields, kind 3
 * starts the OIDC sign-in with a provider, handing the provider's page to the result launcher.
 */
package clicks

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.viewModelScope
import app.reader2.AudioProgressStore
import app.reader2.PreferenceKeys
import app.reader2.SignInScreens
import app.reader2.StartOidcLogin
import com.galrovel.core.model.OidcProviderPublic
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ClickHandler(
    private val viewModel: PreferenceKeys,
    private val first: Any,
    private val second: Any,
    private val kind: Int,
) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            2 -> SignInScreens.submitCredentials(viewModel, first as runtime.MutableState<*>, second as runtime.MutableState<*>)
            else -> {
                val provider = first as OidcProviderPublic
                val launcher = second as ActivityResultLauncher<Intent>
                // The pending provider disables the provider buttons; an earlier error is cleared.
                viewModel.state.update { AudioProgressStore.copy(it, false, provider.slug, null, null, 9) }
                viewModel.viewModelScope.launch(block = StartOidcLogin({ launcher.launch(it) }, viewModel, provider))
            }
        }
    }
}
