/*
 * Answers OkHttp authentication challenges by refreshing the access token and retrying the request
 * with it. It counts the response chain and takes the failed token from the request's
 * Authorization header. While holding the TokenRefresher's lock, it either reuses a token another
 * request already got or posts to the refresh endpoint through the refresher's client. A
 * successful refresh updates the session and the stored setting; returning null tells OkHttp to
 * stop and pass the failed response to the caller.
 */
package app.audiobook;

import app.auth.AuthManager;

import com.galrovel.core.model.RefreshResponse;

import kotlin.text.StringsKt;

import kotlinx.serialization.json.Json;

import okhttp3.Authenticator;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Route;

public final class TokenAuthenticator implements Authenticator {
    public final TokenRefresher refresher;

    public TokenAuthenticator(TokenRefresher refresher) {
        this.refresher = refresher;
    }

    @Override
    public final Request authenticate(Route route, Response response) {
        int responseCount = 1;
        // Counts this response plus each earlier one; a retried request that fails again gives 2,
        // so null is returned and no further retry happens.
        for (Response priorResponse = response.priorResponse(); priorResponse != null; priorResponse = priorResponse.priorResponse()) {
            responseCount++;
        }
        // Only the first failed attempt triggers a refresh.
        if (responseCount < 2) {
            String header = response.request().header("Authorization");
            String failedToken = header != null ? StringsKt.removePrefix(header, "Bearer ") : null;
            TokenRefresher refresher = this.refresher;
            String token;
            // Concurrent failures wait here. If A and B both fail with token t1 and A refreshes to
            // t2, B then sees t2 differ from t1 and retries with t2 without refreshing again.
            synchronized (refresher) {
                token = refresher.session.accessToken;
                // Refresh only when no other request has already replaced the failed token.
                if (token == null || StringsKt.isBlank(token) || token.equals(failedToken)) {
                    String serverUrl = refresher.session.serverUrl;
                    if (serverUrl == null) {
                        token = null;
                    } else {
                        Request.Builder requestBuilder = new Request.Builder();
                        requestBuilder.url(serverUrl.concat("/api/v1/auth/refresh"));
                        // The request has an empty body with no media type and no Authorization
                        // header.
                        requestBuilder.method("POST", RequestBody.create(new byte[0], null, 0, 0));
                        Request refreshRequest = requestBuilder.build();
                        try (Response refreshResponse = ((OkHttpClient) refresher.refreshClient.get()).newCall(refreshRequest).execute()) {
                            ResponseBody body = refreshResponse.body();
                            String bodyText;
                            if (body != null) {
                                bodyText = body.string();
                            } else {
                                bodyText = null;
                            }
                            if (refreshResponse.isSuccessful() && bodyText != null && !StringsKt.isBlank(bodyText)) {
                                Json json = refresher.json;
                                token = ((RefreshResponse) json.decodeFromString(RefreshResponse.Companion.serializer(), bodyText)).accessToken;
                                AuthManager session = refresher.session;
                                session.accessToken = token;
                                session.storage.putSetting("access_token", token);
                            } else {
                                // A rejected refresh or an empty body signs the session out; an
                                // exception below only cancels the retry and keeps the session.
                                refresher.session.signOut();
                                token = null;
                            }
                        } catch (Exception e) {
                            token = null;
                        }
                    }
                }
            }
            if (token != null) {
                Request.Builder retryBuilder = response.request().newBuilder();
                retryBuilder.header("Authorization", "Bearer ".concat(token));
                return retryBuilder.build();
            }
        }
        return null;
    }
}
