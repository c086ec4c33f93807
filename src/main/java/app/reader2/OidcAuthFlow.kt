package app.reader2

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Base64
import app.audiobook.GalroVelApi
import com.galrovel.core.model.OidcCallbackRequest
import com.galrovel.core.model.OidcCallbackResponse
import com.galrovel.core.model.OidcProviderPublic
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationService
import net.openid.appauth.ResponseTypeValues
import org.json.JSONException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom

/** Drives the system-browser PKCE OIDC login, backed by a [GalroVelApi]. */
class OidcAuthFlow(
    private val api: GalroVelApi,
    private val context: Context,
) {

    /** Pending PKCE state: code verifier, nonce and server state of the current flow. */
    private var pendingAuth: PendingLogin? = null

    /**
     * Fetches a fresh authorization state from the server and returns an [Intent]
     * that starts the browser login.
     */
    @Throws(NoSuchAlgorithmException::class)
    suspend fun buildAuthIntent(provider: OidcProviderPublic): Intent {
        require(provider.enabled) { "OIDC provider is not enabled" }

        // Generate PKCE parameters.
        val codeVerifier = Base64.encodeToString(
            ByteArray(32).also { SecureRandom().nextBytes(it) },
            Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP,
        )
        // The S256 challenge is the unpadded base64url SHA-256 of the verifier's UTF-8 bytes. The
        // 32 random bytes give a 43-character verifier, and the 32-byte digest gives a
        // 43-character challenge.
        val codeChallenge = Base64.encodeToString(
            MessageDigest.getInstance("SHA-256").digest(codeVerifier.toByteArray(Charsets.UTF_8)),
            Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP,
        )
        // 16 random bytes encode to 22 unpadded base64url characters. The same nonce is sent in
        // the request and kept in pendingAuth for the callback.
        val nonce = Base64.encodeToString(
            ByteArray(16).also { SecureRandom().nextBytes(it) },
            Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP,
        )

        // Ask the server for state + its own authorization endpoint.
        val stateResp = api.createOidcState(provider.slug)

        // Build the platform auth request with our computed PKCE values.
        // The server's endpoint serves as both authorization and token endpoint.
        val authorizationUri = Uri.parse(stateResp.authorizationEndpoint)
        val config = E3.m(authorizationUri, authorizationUri, null, null)
        val clientId = provider.clientId
        // The browser result returns to this custom-scheme URI, and it is sent as redirect_uri in
        // the query.
        val redirectUri = Uri.parse("galrovel://oauth2-callback")

        // Scopes are separated by one or more spaces.
        val scopes = provider.scopes
        // The request carries the server-issued state with our own nonce and verifier. The same
        // three values are stored in pendingAuth because the callback exchange must send them
        // back.
        val authRequest = AuthorizationRequest.Builder(config, clientId, ResponseTypeValues.CODE, redirectUri)
            // Null or empty scopes leave scope null, so no scope parameter is added. For example,
            // "openid  profile" splits into openid and profile.
            .setScope(scopes)
            .setState(stateResp.state)
            .setNonce(nonce)
            // The challenge method is fixed to S256, which matches the SHA-256 challenge computed
            // above.
            .setCodeVerifier(codeVerifier, codeChallenge, "S256")
            .build()

        // Store pending state so we can exchange the authorization code later.
        pendingAuth = PendingLogin(
            codeVerifier,
            nonce,
            stateResp.state,
        )

        // The caller launches this intent, and its result is what gets passed to
        // handleAuthResponse. With no usable browser this throws ActivityNotFoundException.
        val authService = AuthorizationService(context)
        try {
            return authService.getAuthorizationRequestIntent(authRequest)
        } finally {
            authService.dispose()
        }
    }

    /**
     * Given the result intent from the browser, exchanges the authorization code with the
     * server and returns its [OidcCallbackResponse]. Throws an [IllegalStateException] if no
     * PKCE state is pending (user didn't start flow through this object).
     */
    suspend fun handleAuthResponse(data: Intent?): OidcCallbackResponse {
        // A missing result intent is treated as cancellation, not as an error.
        if (data == null) throw LoginCancelledException()

        val authResponse = if (!data.hasExtra("net.openid.appauth.AuthorizationResponse")) {
            null
        } else {
            try {
                i6.g_2.U(data.getStringExtra("net.openid.appauth.AuthorizationResponse"))
            } catch (e: JSONException) {
                throw IllegalArgumentException("Intent contains malformed auth response", e)
            }
        }
        val exception = if (!data.hasExtra("net.openid.appauth.AuthorizationException")) {
            null
        } else {
            try {
                i6.d_2.c(data.getStringExtra("net.openid.appauth.AuthorizationException"))
            } catch (e: JSONException) {
                throw IllegalArgumentException("Intent contains malformed exception data", e)
            }
        }

        // The user-cancel error code maps to LoginCancelledException. Any other parsed error is
        // rethrown, and with neither a response nor an error a generic Exception is thrown.
        if (authResponse == null) {
            if (exception != null &&
                exception.j == i6.c_2.a.j
            ) {
                throw LoginCancelledException()
            }
            throw exception ?: Exception("OIDC login failed")
        }

        // pendingAuth exists only in this instance, so a response arriving at a different instance
        // fails here.
        val pending = pendingAuth ?: throw IllegalStateException("No pending OIDC request")
        val code = authResponse.i
            ?: throw Exception("Missing authorization code in OIDC callback")

        val request = OidcCallbackRequest(
            code,
            pending.codeVerifier,
            pending.nonce,
            pending.state,
        )

        val response = api.oidcCallback(request)
        // Cleared only after the server call succeeds. If oidcCallback throws, the pending state
        // remains for a retry.
        pendingAuth = null
        return response
    }
}
