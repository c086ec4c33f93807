package app.reader2

import com.galrovel.R
import kotlinx.coroutines.flow.update

/**
 * Stores [url] without trailing slashes and probes the server. On success [onSuccess] runs;
 * on failure the stored server URL is cleared and a connection error is shown.
 */
suspend fun AuthViewModel.updateServerUrl(url: String, onSuccess: () -> Unit) {
    session.serverUrl = url.trimEnd('/')
    session.storage.put("server_url", session.serverUrl)
    if (session.stateFlow.value is AuthState.ServerUrlPending ||
        session.stateFlow.value is AuthState.ServerUnreachable
    ) {
        session.stateFlow.value = AuthState.ServerUrlReady
    }
    try {
        repo.api.getSetupStatus()
        onSuccess()
    } catch (e: Exception) {
        session.serverUrl = null
        session.storage.remove("server_url")
        // Any failure leaves the state at ServerUnreachable, whatever the state was before.
        session.stateFlow.value = AuthState.ServerUnreachable
        mutableState.update {
            it.copy(error = Res(R.string.server_err_connect))
        }
    } finally {
        mutableState.update { it.copy(loading = false) }
    }
}
