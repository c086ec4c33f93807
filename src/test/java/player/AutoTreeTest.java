/*
 * Exercises the media browser tree that a car head unit browses. Each test signs in, installs a
 * PlaybackBinding so that the first bind creates the real PlaybackService, and connects a
 * MediaBrowser to that service. Teardown releases the browser, destroys the service and closes the
 * session. The get helper waits with SignedInViewModels.until until a future is done before
 * reading it, so future.get() returns at once. Tests cover the root and audiobook sections,
 * artwork served by the app's provider, the custom queue command, search, a signed-out session's
 * error, and playback from a book item or a voice query.
 */
package player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.os.Bundle;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.session.LibraryResult;
import androidx.media3.session.MediaBrowser;
import androidx.media3.session.SessionCommand;
import androidx.media3.session.SessionResult;
import androidx.media3.session.SessionToken;
import app.audiobook.GalroVelApi;
import app.bookdetail.AppComponent;
import app.search.SignedInViewModels;
import com.galrovel.R;
import com.galrovel.feature.player.PlaybackService;
import com.google.common.util.concurrent.ListenableFuture;
import dagger.hilt.internal.GeneratedComponentManager;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The media browser tree as Android Auto sees it: a media3 MediaBrowser connected to PlaybackService
 * (bound through PlaybackBinding), whose session callback is PlayerViewModel, against the
 * replacement server (book 6, "Quiet Hours", is its audiobook: two WAV files).
 */
@RunWith(RobolectricTestRunner.class)
public class AutoTreeTest {
    private SignedInViewModels app;
    private PlaybackBinding playback;
    private MediaBrowser browser;

    @After
    public void stop() {
        // Browser and playback are checked for null because connect can fail before it assigns
        // them.
        if (browser != null) browser.release();
        if (playback != null) playback.close();
        app.close();
    }

    /** Connects a browser to the service, as Auto does. */
    private void connect() throws Exception {
        app = new SignedInViewModels();
        playback = new PlaybackBinding(app.app);
        // The token names PlaybackService, and the bind the browser then makes is answered by
        // PlaybackBinding, which creates the service.
        browser = get(new MediaBrowser.Builder(app.app, new SessionToken(app.app, new ComponentName(app.app, PlaybackService.class))).buildAsync());
    }

    private static <T> T get(ListenableFuture<T> future) throws Exception {
        SignedInViewModels.until(future::isDone);
        return future.get();
    }

    private List<String> children(String parentId) throws Exception {
        // Asks for page 0 with up to 100 children; a code other than success fails here, before
        // the ids are read.
        LibraryResult<com.google.common.collect.ImmutableList<MediaItem>> result = get(browser.getChildren(parentId, 0, 100, null));
        assertEquals(LibraryResult.RESULT_SUCCESS, result.resultCode);
        return ids(result.value);
    }

    private static List<String> ids(List<MediaItem> items) {
        List<String> ids = new ArrayList<>();
        for (MediaItem item : items) ids.add(item.mediaId);
        return ids;
    }

    @Test
    public void theRootListsItsSectionsAndTheQueueCommandIsOffered() throws Exception {
        connect();
        assertEquals("root", get(browser.getLibraryRoot(null)).value.mediaId);
        // The root lists exactly three sections in this order, and audiobooks splits into title,
        // author and series lists.
        assertEquals(List.of("continue", "downloads", "audiobooks"), children("root"));
        assertEquals(List.of("audiobooks/title", "audiobooks/author", "audiobooks/series"), children("audiobooks"));
        // The browser can send the queue command only if the session offers it among its available
        // commands.
        assertTrue(browser.isSessionCommandAvailable(new SessionCommand("com.galrovel.LOAD_BOOK_QUEUE", Bundle.EMPTY)));
    }

    @Test
    public void audiobooksByTitleListTheServersAudiobooksWithArtworkTheProviderOpens() throws Exception {
        connect();
        LibraryResult<com.google.common.collect.ImmutableList<MediaItem>> result = get(browser.getChildren("audiobooks/title", 0, 100, null));
        // Book 6 is the only audiobook here, so it is the sole child, and its id is "book/" plus
        // the book id.
        assertEquals(List.of("book/6"), ids(result.value));
        MediaItem book = result.value.get(0);
        assertEquals("Quiet Hours", book.mediaMetadata.title.toString());
        android.net.Uri art = book.mediaMetadata.artworkUri;
        // The artwork is a content URI on the app's artwork authority, and its last path segment
        // is the book id.
        assertEquals("com.galrovel.artwork", art.getAuthority());
        assertEquals("6", art.getLastPathSegment());
        // The provider fetches the server's thumbnail (a PNG) and serves it.
        try (java.io.InputStream in = app.app.getContentResolver().openInputStream(art)) {
            byte[] head = new byte[4];
            // A PNG signature has the letters PNG at offsets 1 to 3, which the string built from
            // offset 1 with length 3 checks.
            assertEquals(4, in.read(head));
            assertEquals("PNG", new String(head, 1, 3, java.nio.charset.StandardCharsets.US_ASCII));
        }
    }

    @Test
    public void theQueueCommandLoadsItsItemsAtTheIndexAndSpeed() throws Exception {
        connect();
        SessionCommand load = new SessionCommand("com.galrovel.LOAD_BOOK_QUEUE", Bundle.EMPTY);
        Bundle args = new Bundle();
        List<Bundle> items = new ArrayList<>();
        // Each item is bundled with its local configuration, so its URI survives the trip through
        // the command.
        for (String id : List.of("a", "b")) items.add(new MediaItem.Builder().setMediaId(id).setUri("http://127.0.0.1:9/" + id + ".wav").build().toBundleIncludeLocalConfiguration());
        // The items travel as a BundleListRetriever binder under "items", next to index, position
        // and speed.
        args.putBinder("items", new androidx.media3.common.BundleListRetriever(com.google.common.collect.ImmutableList.copyOf(items)));
        args.putInt("index", 1);
        args.putLong("position", 250);
        args.putFloat("speed", 1.5f);
        // With index 1 the current item is b, and speed 1.5 is applied to the service's own
        // ExoPlayer.
        assertEquals(SessionResult.RESULT_SUCCESS, get(browser.sendCustomCommand(load, args)).resultCode);
        ExoPlayer exo = playback.service().player;
        assertEquals(2, exo.getMediaItemCount());
        assertEquals("b", exo.getCurrentMediaItem().mediaId);
        assertEquals(1.5f, exo.getPlaybackParameters().speed, 0f);
        // Without a valid speed the command answers a bad value.
        args.remove("speed");
        // Sending the same arguments without speed makes the command fail with -3 instead of
        // keeping the previous speed.
        assertEquals(-3, get(browser.sendCustomCommand(load, args)).resultCode);
    }

    @Test
    public void aSearchFindsABook() throws Exception {
        connect();
        // search only reports success; the matches are read with getSearchResult for the same
        // query.
        assertEquals(LibraryResult.RESULT_SUCCESS, get(browser.search("quiet", null)).resultCode);
        assertEquals(List.of("book/6"), ids(get(browser.getSearchResult("quiet", 0, 10, null)).value));
    }

    @Test
    public void aUserTheServerSignedOutGetsTheSignInError() throws Exception {
        connect();
        // The server ends the session (its logout ends the access and the refresh token); the app still holds it.
        GalroVelApi api = (GalroVelApi) ((AppComponent) ((GeneratedComponentManager<?>) app.app).generatedComponent()).api.get();
        SignedInViewModels.await(c -> api.logout(c));
        LibraryResult<com.google.common.collect.ImmutableList<MediaItem>> result = get(browser.getChildren("audiobooks/title", 0, 100, null));
        // The browse then fails with code -102, and the session error carries the app's sign-in
        // message.
        assertEquals(-102, result.resultCode);
        assertEquals(app.app.getString(R.string.auto_err_sign_in), result.sessionError.message);
    }

    @Test
    public void aBookItemPlaysTheBooksFiles() throws Exception {
        connect();
        // Without audio output the player runs on the test's clock (as in PlayerServiceTest).
        ExoPlayer exo = playback.service().player;
        exo.setTrackSelectionParameters(exo.getTrackSelectionParameters().buildUpon().setTrackTypeDisabled(C.TRACK_TYPE_AUDIO, true).build());
        // An item that carries only the id "book/6" is resolved into the book's files, which is
        // why two items are queued in place of the one that was set.
        browser.setMediaItem(new MediaItem.Builder().setMediaId("book/6").build());
        browser.prepare();
        browser.play();
        SignedInViewModels.until(() -> browser.isPlaying());
        browser.pause();
        assertEquals(2, browser.getMediaItemCount());
        // The current item's URI contains the book's audiobook path, so it streams from the
        // server.
        assertTrue(exo.getCurrentMediaItem().localConfiguration.uri.toString().contains("/audiobooks/6/"));
    }

    @Test
    public void aVoiceQueryPlaysTheFirstBookFound() throws Exception {
        connect();
        // An item holding only a search query in its request metadata is resolved by searching,
        // and the first book found is queued.
        browser.setMediaItem(new MediaItem.Builder().setRequestMetadata(new MediaItem.RequestMetadata.Builder().setSearchQuery("quiet").build()).build());
        SignedInViewModels.until(() -> browser.getMediaItemCount() == 2);
        assertTrue(playback.service().player.getCurrentMediaItem().localConfiguration.uri.toString().contains("/audiobooks/6/"));
    }
}
