/*
 * Groups the session, the refresh client source and the JSON settings that TokenAuthenticator
 * uses; TokenAuthenticator also locks on this object around each refresh.
 */
package app.audiobook;

import app.auth.AuthManager;

import kotlinx.serialization.json.Json;

public final class TokenRefresher {
    public final AuthManager session;
    public final p5.a refreshClient;
    public final Json json;

    public TokenRefresher(AuthManager session, p5.a refreshClient, Json json) {
        this.session = session;
        this.refreshClient = refreshClient;
        this.json = json;
    }
}
