package app.reader2

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.os.RemoteException
import android.text.TextUtils
import android.util.Base64
import app.audiobook.GalroVelApi
import com.galrovel.core.model.OidcCallbackRequest
import com.galrovel.core.model.OidcCallbackResponse
import com.galrovel.core.model.OidcProviderPublic
import net.openid.appauth.AuthorizationManagementActivity
import org.json.JSONException
import java.io.UnsupportedEncodingException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import java.util.regex.Pattern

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
        val additionalParameters = HashMap<String, String>()
        u6.k_2.w(clientId, "client ID cannot be null or empty")
        u6.k_2.w("code", "expected response type cannot be null or empty")
        u6.k_2.x(redirectUri, "redirect URI cannot be null or empty")

        // Default random state, nonce and code verifier; the values used are set further below.
        val defaultState = Base64.encodeToString(
            ByteArray(16).also { SecureRandom().nextBytes(it) },
            Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP,
        )
        if (defaultState != null) {
            u6.k_2.w(defaultState, "state cannot be empty if defined")
        }
        val defaultNonce = Base64.encodeToString(
            ByteArray(16).also { SecureRandom().nextBytes(it) },
            Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP,
        )
        if (defaultNonce != null) {
            u6.k_2.w(defaultNonce, "nonce cannot be empty if defined")
        }
        val defaultVerifier = Base64.encodeToString(
            ByteArray(64).also { SecureRandom().nextBytes(it) },
            Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP,
        )
        if (defaultVerifier != null) {
            i6.j_2.a(defaultVerifier)
            try {
                val digest = MessageDigest.getInstance("SHA-256")
                digest.update((defaultVerifier as java.lang.String).getBytes("ISO_8859_1"))
                Base64.encodeToString(digest.digest(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
            } catch (e: NoSuchAlgorithmException) {
                l6.a.c().d(5, "SHA-256 is not supported on this device! Using plain challenge", arrayOf<Any>(e))
            } catch (e: UnsupportedEncodingException) {
                l6.a.c().d(6, "ISO-8859-1 encoding not supported on this device!", arrayOf<Any>(e))
                throw IllegalStateException("ISO-8859-1 encoding not supported", e)
            }
            try {
                MessageDigest.getInstance("SHA-256")
            } catch (e: NoSuchAlgorithmException) {
            }
        }

        // Scopes are separated by one or more spaces.
        val scopes = provider.scopes
        // Null or empty scopes leave scope null, so no scope parameter is added. For example,
        // "openid  profile" splits into openid and profile.
        val scope = if (TextUtils.isEmpty(scopes)) {
            null
        } else {
            N5.k_2.G(Pattern.compile(" +").split(scopes).asList())
        }

        if (stateResp.state != null) {
            u6.k_2.w(stateResp.state, "state cannot be empty if defined")
        }
        if (nonce != null) {
            u6.k_2.w(nonce, "nonce cannot be empty if defined")
        }
        // The challenge method is fixed to S256, which matches the SHA-256 challenge computed
        // above.
        if (codeVerifier != null) {
            i6.j_2.a(codeVerifier)
            u6.k_2.w(codeChallenge, "code verifier challenge cannot be null or empty if verifier is set")
            u6.k_2.w("S256", "code verifier challenge method cannot be null or empty if verifier is set")
        } else {
            u6.k_2.v("code verifier challenge must be null if verifier is null", codeChallenge == null)
            u6.k_2.v("code verifier challenge method must be null if verifier is null", false)
        }
        // The request carries the server-issued state with our own nonce and verifier. The same
        // three values are stored in pendingAuth because the callback exchange must send them
        // back.
        val authRequest = i6.f_2(
            config,
            clientId,
            "code",
            redirectUri,
            null,
            null,
            null,
            null,
            scope,
            stateResp.state,
            nonce,
            codeVerifier,
            codeChallenge,
            "S256",
            null,
            null,
            null,
            Collections.unmodifiableMap(HashMap(additionalParameters)),
        )

        // Store pending state so we can exchange the authorization code later.
        pendingAuth = PendingLogin(
            codeVerifier,
            nonce,
            stateResp.state,
        )

        // Wait briefly for the custom tabs browser connection.
        val authService = app.library.db.D_2(context)
        val browserConnection = authService.d as G3.n_2
        val connectionLatch = browserConnection.c as CountDownLatch
        try {
            // Waits at most one second for the custom tabs connection. On timeout the client stays
            // null and the intent is built without a session.
            connectionLatch.await(1L, TimeUnit.SECONDS)
        } catch (e: InterruptedException) {
            l6.a.c().d(4, "Interrupted while waiting for browser connection", arrayOf<Any>())
            // Counting down releases any other thread waiting on the same latch.
            connectionLatch.countDown()
        }
        val client = (browserConnection.b as AtomicReference<*>).get() as s.b_2?
        val session: c4.a? = if (client != null) {
            val callback = s.a()
            callback.attachInterface(callback, "android.support.customtabs.ICustomTabsCallback")
            Handler(Looper.getMainLooper())
            val service = client.a
            val created = try {
                // A session exists only if the service accepts the callback. A false result or a
                // RemoteException falls back to an intent without a session.
                if ((service as b.a).q1(callback)) {
                    val componentName = client.b
                    c4.a(0).also {
                        it.i = callback
                        it.j = componentName
                    }
                } else {
                    null
                }
            } catch (e: RemoteException) {
                null
            }
            if (created == null) {
                l6.a.c().d(5, "Failed to create custom tabs session through custom tabs client", arrayOf<Any>())
            }
            created
        } else {
            null
        }

        var browserIntent = Intent("android.intent.action.VIEW")
        if (session != null) {
            browserIntent.setPackage((session.j as ComponentName).packageName)
            val sessionCallback = session.i as s.a
            val bundle = Bundle()
            bundle.putBinder("android.support.customtabs.extra.SESSION", sessionCallback)
            browserIntent.putExtras(bundle)
        }
        // Without a session, a null session binder is still added, because the presence of this
        // extra is what marks the intent as a custom tab.
        if (!browserIntent.hasExtra("android.support.customtabs.extra.SESSION")) {
            val bundle = Bundle()
            bundle.putBinder("android.support.customtabs.extra.SESSION", null)
            browserIntent.putExtras(bundle)
        }
        browserIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true)
        browserIntent.putExtras(Bundle())
        browserIntent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0)
        // With no usable browser this throws before any authorization URI is built.
        val browser = authService.e as j6.a? ?: throw ActivityNotFoundException()

        // Authorization URI with all request parameters.
        val builder = (authRequest.a.i_2 as Uri).buildUpon()
            .appendQueryParameter("redirect_uri", authRequest.h.toString())
            .appendQueryParameter("client_id", authRequest.b)
            .appendQueryParameter("response_type", authRequest.g)
        l.a.h(builder, "display", authRequest.c)
        l.a.h(builder, "login_hint", authRequest.d)
        l.a.h(builder, "prompt", authRequest.e)
        l.a.h(builder, "ui_locales", authRequest.f)
        l.a.h(builder, "state", authRequest.j)
        l.a.h(builder, "nonce", authRequest.k)
        l.a.h(builder, "scope", authRequest.i)
        l.a.h(builder, "response_mode", authRequest.o)
        // The code challenge and its method are appended only when a verifier is set.
        if (authRequest.l != null) {
            builder.appendQueryParameter("code_challenge", authRequest.m_2)
                .appendQueryParameter("code_challenge_method", authRequest.n)
        }
        l.a.h(builder, "claims", authRequest.p)
        l.a.h(builder, "claims_locales", authRequest.q)
        // Additional parameters are appended last. The map built here is empty.
        for (entry in authRequest.r.entries) {
            builder.appendQueryParameter(entry.key as String, entry.value as String)
        }
        val authUri = builder.build()

        val customTab = browser.d
        // When the browser does not support custom tabs, the intent is replaced by a bare VIEW
        // intent, which drops all custom tab extras.
        if (!customTab) {
            browserIntent = Intent("android.intent.action.VIEW")
        }
        browserIntent.setPackage(browser.a_2)
        browserIntent.data = authUri
        l6.a.c().d(
            3,
            "Using %s as browser for auth, custom tab = %s",
            arrayOf<Any?>(browserIntent.getPackage(), customTab.toString()),
        )

        // The caller launches this intent, and its result is what gets passed to
        // handleAuthResponse.
        val managementIntent = Intent(authService.c as Context, AuthorizationManagementActivity::class.java)
        managementIntent.putExtra("authIntent", browserIntent)
        managementIntent.putExtra("authRequest", authRequest.b())
        managementIntent.putExtra("authRequestType", "authorization")
        managementIntent.putExtra("completeIntent", null as Parcelable?)
        managementIntent.putExtra("cancelIntent", null as Parcelable?)
        return managementIntent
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
