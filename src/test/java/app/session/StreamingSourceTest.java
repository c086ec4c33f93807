/*
 * Checks that the player's streaming sources send the session's access key. A
 * DefaultDataSource.Factory over a SessionKeyProvider opens one of book 6's files from the server
 * while signed in. After the session's access token is set to null, a source from the same factory
 * is refused with HTTP 401. OfflineGraph.signedIn starts the server and logs in first, and the
 * finally block closes the graph.
 */
package app.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.HttpDataSource;
import androidx.test.core.app.ApplicationProvider;
import app.sync.OfflineGraph;
import com.galrovel.core.model.BookDetail;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The player's streaming data sources as ServiceFactory's case 47 builds them, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class StreamingSourceTest {
    @Test
    public void serverStreamsCarryTheSessionKey() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        OfflineGraph graph = OfflineGraph.signedIn(context);
        try {
            SessionKeyProvider keyProvider = new SessionKeyProvider(15, graph.network.session);      // 47
            DefaultDataSource.Factory sourceFactory = new DefaultDataSource.Factory(context, keyProvider);
            // The file id comes from book 6's own detail, so the URI names a file the server lists
            // for that book.
            int fileId = OfflineGraph.<BookDetail>await(c -> graph.network.api.getBookDetail(6, c)).files.get(0).id;
            Uri uri = Uri.parse(graph.network.session.serverUrl + "/api/v1/audiobooks/6/assets/" + fileId + "/content");

            DataSource source = sourceFactory.createDataSource();
            // open returns the resolved length, or a negative value when the length is unknown. So
            // > 0 requires a known, non-empty body.
            assertTrue(source.open(new DataSpec(uri)) > 0);
            source.close();

            // Signed out, the same request goes without the key and the server refuses it.
            graph.network.session.accessToken = null;
            // A new source is made after the token is cleared, and the same factory and URI are
            // used for both requests.
            DataSource unsigned = sourceFactory.createDataSource();
            HttpDataSource.InvalidResponseCodeException refused = assertThrows(
                    HttpDataSource.InvalidResponseCodeException.class, () -> unsigned.open(new DataSpec(uri)));
            assertEquals(401, refused.responseCode);
        } finally {
            // Closes the database and stops the server even when an assertion fails.
            graph.close();
        }
    }
}
