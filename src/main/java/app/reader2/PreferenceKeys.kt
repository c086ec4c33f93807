/*
 * The sign-in screen's view model (missing from the tree; the screen names it PreferenceKeys, the
 * other versions OidcLoginViewModel, ServerSignInViewModel and app.login.LoginViewModel): the OIDC
 * flow, the auth repository and the screen's state. It loads the server's OIDC providers when made.
 */
package app.reader2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.AuthManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class PreferenceKeys(
    @JvmField val auth: OidcAuthFlow,
    @JvmField val repo: AuthRepository,
    session: AuthManager,
) : ViewModel() {
    @JvmField val state = MutableStateFlow(AudioProgressStore())
    @JvmField val uiState: StateFlow<AudioProgressStore> = state

    /** The server signed in to, shown under the form. */
    @JvmField val serverAddress: String? = session.serverUrl

    init {
        viewModelScope.launch { LoadProvidersJob(this@PreferenceKeys).load() }
    }
}
