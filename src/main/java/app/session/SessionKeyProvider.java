/*
 * The player's HTTP data sources with the signed-in session's key: requests to the configured
 * server carry "Authorization: Bearer <token>"; other URLs go out as they are.
 */
package app.session;

import androidx.annotation.NonNull;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.ResolvingDataSource;
import app.auth.AuthManager;
import java.util.Collections;

/**
 * Each created source is a new DefaultHttpDataSource wrapped so every request is checked for the
 * auth header.
 */
public final class SessionKeyProvider implements DataSource.Factory {
    public final int timeoutSeconds;
    @NonNull
    public final AuthManager session;

    public SessionKeyProvider(int timeoutSeconds, @NonNull AuthManager session) {
        this.timeoutSeconds = timeoutSeconds;
        this.session = session;
    }

    @NonNull
    @Override
    public DataSource createDataSource() {
        // Seconds become milliseconds for both timeouts; 30 gives 30000.
        DefaultHttpDataSource http = new DefaultHttpDataSource.Factory()
                .setConnectTimeoutMs(timeoutSeconds * 1000)
                .setReadTimeoutMs(timeoutSeconds * 1000)
                .createDataSource();
        return new ResolvingDataSource(http, dataSpec -> {
            // Token and server are read when each request resolves, so a sign-in after the source
            // was created is picked up.
            String token = session.accessToken;
            String server = session.serverUrl;
            if (token == null || server == null || !dataSpec.uri.toString().startsWith(server + "/")) {
                return dataSpec;
            }
            return dataSpec.withAdditionalHeaders(Collections.singletonMap("Authorization", "Bearer " + token));
        });
    }
}
