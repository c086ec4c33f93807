package app.reader2

import android.content.Intent
import com.galrovel.R
import com.galrovel.core.model.OidcProviderPublic
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import pdf.PdfError

/**
 * Kick off the OIDC login: build the auth intent for [provider] and hand it to [callbacks]. On
 * failure the pending OIDC login is cleared and the error surfaced.
 */
class StartOidcLogin(
    private val callbacks: (Intent) -> Unit,
    private val owner: PreferenceKeys,
    private val provider: OidcProviderPublic,
) : suspend (CoroutineScope) -> Unit {
    /** The coroutine form the Java callers build and launch (its last argument is the continuation). */
    constructor(callbacks: (Intent) -> Unit, owner: PreferenceKeys, provider: OidcProviderPublic, @Suppress("UNUSED_PARAMETER") c: Continuation<*>?) :
        this(callbacks, owner, provider)

    override suspend fun invoke(scope: CoroutineScope) = start()

    suspend fun start() {
        try {
            // Only intent building is guarded; the login itself completes later through the
            // redirect.
            callbacks(owner.auth.buildAuthIntent(provider))
        } catch (e: Exception) {
            // Clearing pendingOidc ends the pending state. Exceptions without a message fall back
            // to the generic OIDC error string.
            owner.state.update {
                it.copy(
                    pendingOidc = null,
                    error = e.message?.let(PdfError::Message)
                        ?: PdfError.Resource(R.string.login_err_oidc, emptyArray<Any>().toList()),
                )
            }
        }
    }
}
