package app.reader2

import android.content.Context
import android.content.Intent
import android.os.Process
import app.auth.AuthManager
import com.galrovel.core.model.LoginRequest
import com.galrovel.core.model.OidcCallbackResponse
import com.galrovel.core.model.OidcProviderPublic
import app.audiobook.GalroVelApi

/**
 * Owns the auth flows on top of [GalroVelApi] + [AuthManager]:
 *   - staging the session returned by an OIDC callback;
 *   - logging in by username + password;
 *   - logging out (best-effort server-side revocation, then AuthManager.signOut);
 *   - listing the OIDC providers offered by the server.
 */
class AuthRepository(
    val api: GalroVelApi,
    private val session: AuthManager,
    private val context: Context,
) {
    /**
     * Stage the OAuth callback's session, then restart the app if the signed-in user changed.
     * Mirrors [login]'s shape so both login paths stay symmetric.
     */
    fun onOidcCallback(result: OidcCallbackResponse) {
        session.signIn(result.accessToken, result.user)
        // Returns normally when the user is unchanged; otherwise the process is killed here.
        restartToLogin()
    }

    /**
     * Authenticate with a username (trimmed) and password, stage the returned session, then
     * restart the app if the signed-in user changed.
     */
    suspend fun login(username: String, password: String) {
        val response = api.login(
            LoginRequest(username.trim(), password),
        )
        // Only the username is trimmed; the password is sent exactly as typed.
        session.signIn(response.accessToken, response.user)
        restartToLogin()
    }

    /** Revoke the server session (failures ignored), then sign out locally. */
    suspend fun logout() {
        // Server revocation failures are swallowed so the local sign-out below always runs.
        runCatching { api.logout() }
        session.signOut()
    }

    /** Best-effort: an empty list is a fine “no providers” UI; only auth failures matter at the caller. */
    suspend fun fetchProviders(): List<OidcProviderPublic> =
        runCatching { api.getOidcProviders() }.getOrDefault(emptyList())

    // ---- internals ----

    /** Relaunch the app and kill the current process when the signed-in user differs from the one
     *  this process started with. No-op when there is no launch activity. */
    fun restartToLogin() {
        val startupUserId = session.startupUserId
        // No restart when no startup user was recorded, or when the same user signed in again.
        if (startupUserId == null || startupUserId == session.currentUserId()) return
        // NEW_TASK is needed to start an activity from a non-activity context; CLEAR_TASK drops
        // the existing back stack.
        val restart = context.packageManager
            .getLaunchIntentForPackage(context.packageName)
            ?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            ?: return
        context.startActivity(restart)
        // The relaunch is requested before this process is killed.
        Process.killProcess(Process.myPid())
    }
}
