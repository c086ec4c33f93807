/*
 * Adds the session's bearer token to each outgoing request. The token is read from the shared
 * AuthManager on every call, so a token that is later set or cleared applies from the next request
 * on. Without a token, the request is forwarded unchanged.
 */
package app.audiobook;

import okhttp3.Interceptor;

import app.auth.AuthManager;

import m6.D_2;
import m6.t_2;

public final class AuthorizationInterceptor implements t_2 {
    public final AuthManager session;

    public AuthorizationInterceptor(AuthManager session) {
        F5.Intrinsics.f(session, "session");
        this.session = session;
    }

    @Override
    public final D_2 a(Interceptor.Chain chain) {
        String accessToken = session.accessToken;
        a5.p_2 request;
        // Attach the bearer token only when the session holds a non-blank one.
        if (accessToken != null && !N5.j_2.n0(accessToken)) {
            okhttp3.Request.Builder builder = ((a5.p_2) chain.request()).l();
            // Concatenation gives a header value such as "Bearer abc" for the token abc.
            builder.s("Authorization", "Bearer ".concat(accessToken));
            request = builder.j();
        } else {
            request = (a5.p_2) chain.request();
        }
        return chain.f(request);
    }
}
