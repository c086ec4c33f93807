package app.reader2

import app.auth.Initializing
import app.auth.NeedsServer
import app.auth.SignedOut
import com.galrovel.R
import kotlinx.coroutines.flow.update
import pdf.PdfError

/**
 * Stores [url] without trailing slashes and probes the server. On success [onSuccess] runs;
 * on failure the stored server URL is cleared and a connection error is shown.
 */
suspend fun AuthViewModel.updateServerUrl(url: String, onSuccess: () -> Unit) {
    session.serverUrl = url.trimEnd('/')
    session.storage.putSetting("server_url", session.serverUrl)
    if (session._userState.value is Initializing ||
        session._userState.value is NeedsServer
    ) {
        session._userState.value = SignedOut.INSTANCE
    }
    try {
        repo.api.getSetupStatus()
        onSuccess()
    } catch (e: Exception) {
        session.serverUrl = null
        session.storage.removeSetting("server_url")
        // Any failure leaves the state at NeedsServer, whatever the state was before.
        session._userState.value = NeedsServer.INSTANCE
        mutableState.update {
            UiState.copy(it, PdfError.Resource(R.string.server_err_connect, emptyList()), 1)
        }
    } finally {
        mutableState.update { UiState.copy(it, null, 2) }
    }
}
