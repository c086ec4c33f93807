/*
 * Merged lambda class (missing from the tree) of activity-result callbacks; kind 12 takes the OIDC
 * provider's redirect back to the sign-in screen's view model, which finishes the sign-in. A result
 * with no redirect (the user left the provider's page) ends the pending sign-in.
 */
package callbacks

import androidx.activity.result.ActivityResult
import androidx.lifecycle.viewModelScope
import app.reader2.HandleOidcCallback
import app.reader2.PreferenceKeys
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ResultCallback(private val kind: Int, private val target: Any) : Function1<ActivityResult, Unit> {
    override fun invoke(result: ActivityResult) {
        val viewModel = target as PreferenceKeys
        val redirect = result.data
        if (redirect == null) {
            viewModel.state.update { it.copy(pendingOidc = null) }
            return
        }
        viewModel.viewModelScope.launch { HandleOidcCallback(viewModel, redirect).handle() }
    }
}
