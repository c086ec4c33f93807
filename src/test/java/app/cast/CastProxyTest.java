/*
 * Tests that the cast proxy relays a session's media from the server through a local HTTP port.
 * The proxy gets its own upstream client, which adds the session's authorization header, so a
 * plain local request carries no token. The test sets a session that pairs the server URL with a
 * local URL, compares the proxied bytes with a direct fetch, checks that a path with another token
 * gets 404, and checks that stopping the proxy closes the port.
 */
package app.cast;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import androidx.media3.common.MediaItem;
import androidx.test.core.app.ApplicationProvider;
import app.audiobook.AuthorizationInterceptor;
import app.sync.OfflineGraph;
import com.galrovel.core.model.BookDetail;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.concurrent.Executors;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The local cast proxy as ServiceFactory's case 49 builds it, serving an audiobook file from the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class CastProxyTest {
    @Test
    public void proxyServesSessionMediaWithTheSessionsAuthUntilStopped() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        OfflineGraph graph = OfflineGraph.signedIn(context);
        try {
            // This client has only the auth interceptor: no cookie jar and no authenticator, so an
            // expired token is not refreshed on this path.
            OkHttpClient upstreamClient = new OkHttpClient.Builder()                                 // 50
                    .addInterceptor(new AuthorizationInterceptor(graph.network.session)).build();
            CastProxyServer proxy = new CastProxyServer(context, upstreamClient, Executors.newCachedThreadPool()); // 49
            proxy.start();
            int fileId = OfflineGraph.<BookDetail>await(c -> graph.network.api.getBookDetail(6, c)).files.get(0).id;
            String original = graph.network.session.serverUrl + "/api/v1/audiobooks/6/assets/" + fileId + "/content";
            // The port is read from the server socket that start has bound.
            int port = proxy.serverSocket.getLocalPort();
            String local = "http://127.0.0.1:" + port + "/token-1/book-6";
            // The session is assigned straight to the proxy's field and then applied by
            // onSessionUpdated.
            proxy.session = new CastSession(List.of(MediaItem.fromUri(original)), List.of(MediaItem.fromUri(local)), 0, 0L);
            proxy.onSessionUpdated();  // as the rewrite does, holding the lock

            byte[] expected;
            // The bytes are fetched directly with the same authorized client, giving what the
            // proxy should relay.
            try (okhttp3.Response direct = upstreamClient.newCall(new Request.Builder().url(original).build()).execute()) {
                expected = direct.body().bytes();
            }
            HttpURLConnection served = (HttpURLConnection) new URL(local).openConnection();
            assertEquals(200, served.getResponseCode());
            try (InputStream body = served.getInputStream()) {
                assertArrayEquals(expected, body.readAllBytes());
            }
            // Another session's token finds nothing.
            HttpURLConnection stale = (HttpURLConnection) new URL("http://127.0.0.1:" + port + "/token-0/book-6").openConnection();
            // A token that doesn't match the current session's gets 404.
            assertEquals(404, stale.getResponseCode());

            proxy.stop();
            // After stop nothing listens on the port, so opening the stream throws an IOException.
            assertThrows(IOException.class, () -> new URL(local).openConnection().getInputStream());
        } finally {
            graph.close();
        }
    }
}
