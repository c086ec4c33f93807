/*
 * Builds API URLs from the session's server URL, read on each call; with no server set,
 * coverUrl(7) gives just "/api/v1/books/7/cover".
 */
package app.audiobook;

import app.auth.AuthManager;

public final class ApiUrls {
    public final AuthManager session;

    public ApiUrls(AuthManager session) {
        this.session = session;
    }

    public final String apiBaseUrl() {
        String serverUrl = this.session.serverUrl;
        if (serverUrl == null) {
            serverUrl = "";
        }
        return serverUrl.concat("/api/v1");
    }

    public final String coverUrl(int bookId) {
        return apiBaseUrl() + "/books/" + bookId + "/cover";
    }
}
