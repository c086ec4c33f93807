/*
 * Finishes an OIDC login from the redirect intent. The auth component turns the intent into a
 * callback result, which the repository then signs in. A cancellation is ignored, and any other
 * exception becomes a screen error.
 */
package app.reader2

import android.content.Intent
import com.galrovel.R
import kotlinx.coroutines.flow.update
import pdf.PdfError

/**
 * Continue the OIDC flow from the redirect intent.
 */
class HandleOidcCallback(
    private val owner: PreferenceKeys,
    private val redirect: Intent,
) {
    suspend fun handle() {
        try {
            val result = owner.auth.handleAuthResponse(redirect)
            owner.repo.onOidcCallback(result)
        } catch (cancelled: LoginCancelledException) {
            /* user cancelled; nothing to surface */
        } catch (e: Exception) {
            owner.state.update {
                it.copy(error = e.message?.let(PdfError::Message)
                    ?: PdfError.Resource(R.string.login_err_oidc, emptyArray<Any>().toList()))
            }
        } finally {
            // This runs on every path, so the pending OIDC marker is cleared even after a
            // cancellation or a failure.
            owner.state.update { it.copy(pendingOidc = null) }
        }
    }
}
