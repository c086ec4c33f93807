package app.audiobook;

import app.auth.AuthManager;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Rewrites every outgoing request so its URL points to the user's configured
 * server base ({@code <server>/api/v1/}), keeping the request's encoded path and
 * query. Throws {@link IOException} when no server is configured or its URL is
 * invalid, so callers see a network-style failure.
 */
public final class BaseUrlInterceptor implements Interceptor {
    public final AuthManager session;

    public BaseUrlInterceptor(AuthManager session) {
        this.session = session;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request original = chain.request();
        // The server URL is read on every request, so a changed server applies to the next call.
        String serverUrl = this.session.serverUrl;
        if (serverUrl == null) {
            throw new IOException("No server URL configured");
        }
        // For server base S and request path /books/3?x=1, the result is S/api/v1/books/3?x=1.
        HttpUrl baseUrl = HttpUrl.parse(serverUrl.concat("/api/v1/"));
        if (baseUrl == null) {
            throw new IOException("Invalid server URL: ".concat(serverUrl));
        }
        HttpUrl.Builder urlBuilder = baseUrl.newBuilder();
        String encodedPath = original.url().encodedPath();
        // Leading slashes are dropped so the path is appended below the base path.
        int start = 0;
        while (start < encodedPath.length() && encodedPath.charAt(start) == '/') {
            start++;
        }
        urlBuilder.addEncodedPathSegments(encodedPath.substring(start));
        // The original query is kept as is. A null query leaves the rewritten URL without one.
        urlBuilder.encodedQuery(original.url().encodedQuery());
        HttpUrl url = urlBuilder.build();
        Request.Builder requestBuilder = original.newBuilder();
        requestBuilder.url(url);
        // Method, headers and body stay those of the original request. Only the URL changes.
        return chain.proceed(requestBuilder.build());
    }
}
