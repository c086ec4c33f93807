/*
 * Serves book cover images to other apps through a content URI. artworkUri builds the base URI,
 * whose path key is derived from the signed-in server and user, and grantPermission grants another
 * package access to it. openFile checks an incoming URI against that key before handing the book
 * id to OpenArtworkTask. downloadArtwork fetches a thumbnail over the client built in the
 * constructor and writes it to a file, with checks on type, emptiness and size.
 */
package app.playback;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import app.auth.AuthManager;

import com.galrovel.core.model.AuthUser;

import app.audiobook.ApiUrls;
import app.audiobook.TokenAuthenticator;
import app.download.DownloadRepository;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public final class ArtworkProvider {
    /**
     * 5 * 1024 * 1024 bytes; a body of exactly this size is accepted, and one byte more is
     * rejected.
     */
    private static final int MAX_ARTWORK_BYTES = 5242880;
    private static final int PERMISSION_FLAGS = 129;
    public final Context context;
    public final o6.x_2 client;
    public final ConcurrentHashMap inFlight = new ConcurrentHashMap<>();
    public final DownloadRepository downloads;
    public final ApiUrls imageUrls;
    public final AuthManager session;

    public ArtworkProvider(Context context, AuthManager session, DownloadRepository downloads, ApiUrls imageUrls, o6.x_2 client, TokenAuthenticator authenticator) {
        H5.k_2.f(context, "context");
        H5.k_2.f(session, "session");
        H5.k_2.f(downloads, "downloads");
        H5.k_2.f(imageUrls, "imageUrls");
        H5.k_2.f(client, "client");
        H5.k_2.f(authenticator, "authenticator");
        this.context = context;
        this.session = session;
        this.downloads = downloads;
        this.imageUrls = imageUrls;
        // Copy of the shared client with the authenticator, a 5 second timeout and no redirects.
        o6.w_2 newBuilder = (o6.w_2) client.newBuilder();
        newBuilder.authenticator(authenticator);
        newBuilder.callTimeout(5L, TimeUnit.SECONDS);
        newBuilder.followRedirects(false);
        newBuilder.followSslRedirects(false);
        this.client = (o6.x_2) newBuilder.build();
    }

    // Fetches a book's thumbnail into the file, rejecting non-image, empty or oversized responses.
    public static final void downloadArtwork(ArtworkProvider provider, int bookId, File file) throws IOException {
        F3.l_2 requestBuilder = new F3.l_2();
        // The URL is imageUrls.apiBaseUrl() followed by "/books/<id>/thumbnail", so id 42 gives
        // ".../books/42/thumbnail".
        requestBuilder.y(provider.imageUrls.apiBaseUrl() + "/books/" + bookId + "/thumbnail");
        b5.p_2 request = requestBuilder.j();
        o6.C_2 response = (o6.C_2) provider.client.newCall(request).execute();
        // responseError, inputError and outputError hold whatever was thrown in their block, so
        // each finally passes it along with the resource it releases; release runs for output,
        // then input, then response.
        Throwable responseError = null;
        try {
            // An unsuccessful response, a missing body, or a content type whose b field is not
            // exactly "image" each ends as a FileNotFoundException.
            if (!response.d()) {
                throw new FileNotFoundException("Artwork unavailable");
            }
            o6.E_2 body = response.o;
            if (body == null) {
                throw new FileNotFoundException("Empty artwork");
            }
            o6.t_2 contentType = body.f();
            if (!H5.k_2.a(contentType != null ? contentType.b : null, "image")) {
                throw new FileNotFoundException("Invalid artwork");
            }
            InputStream input = body.b();
            Throwable inputError = null;
            try {
                FileOutputStream output = new FileOutputStream(file);
                Throwable outputError = null;
                try {
                    byte[] buffer = new byte[8192];
                    int total = 0;
                    while (true) {
                        int read = input.read(buffer);
                        if (read < 0) {
                            break;
                        }
                        // The running total is checked before writing, so the chunk that crosses
                        // the limit is never written. Example: 5,240,000 bytes so far plus an
                        // 8192-byte read gives 5,248,192, which throws.
                        total += read;
                        if (total > MAX_ARTWORK_BYTES) {
                            throw new FileNotFoundException("Artwork too large");
                        }
                        output.write(buffer, 0, read);
                    }
                    // A stream that ends on its first read leaves total at 0 and is rejected as
                    // empty.
                    if (total == 0) {
                        throw new FileNotFoundException("Empty artwork");
                    }
                } catch (Throwable error) {
                    outputError = error;
                    throw error;
                } finally {
                    y3.D_2.k(output, outputError);
                }
            } catch (Throwable error) {
                inputError = error;
                throw error;
            } finally {
                y3.D_2.k(input, inputError);
            }
        } catch (Throwable error) {
            responseError = error;
            throw error;
        } finally {
            y3.D_2.k(response, responseError);
        }
    }

    public final void grantPermission(String packageName) {
        // The app's own package is skipped. For other packages the grant covers artworkUri(),
        // which ends at the key segment, and any failure is passed to s5.a_2.b instead of being
        // thrown.
        if (!packageName.equals(this.context.getPackageName())) {
            try {
                this.context.grantUriPermission(packageName, artworkUri(), PERMISSION_FLAGS);
            } catch (Throwable error) {
                s5.a_2.b(error);
            }
        }
    }

    // Only read access to "<key>/<bookId>" under this app's artwork authority is served.
    public final ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // Every failed check gives the same error: a mode other than "r", isOwnerChanged()
        // returning true, a different authority, a segment count other than two, or a first
        // segment that differs from the current artworkKey().
        if (!mode.equals("r") || this.session.isOwnerChanged() || !H5.k_2.a(uri.getAuthority(), this.context.getPackageName() + ".artwork") || uri.getPathSegments().size() != 2 || !H5.k_2.a(uri.getPathSegments().get(0), artworkKey())) {
            throw new FileNotFoundException("Invalid artwork request");
        }
        String bookSegment = uri.getPathSegments().get(1);
        H5.k_2.e(bookSegment, "get(...)");
        // The second segment must yield a value above zero: "12" goes on with 12, while "0" or
        // "-3" fall through to the Invalid book error.
        Integer intOrNull = P5.q_2.N(bookSegment);
        if (intOrNull != null) {
            int intValue = intOrNull.intValue();
            Integer positiveId = Integer.valueOf(intValue);
            if (intOrNull.intValue() <= 0) {
                positiveId = null;
            }
            if (positiveId != null) {
                // The checked id is handed to OpenArtworkTask together with this provider and the
                // original uri.
                return (ParcelFileDescriptor) S5.C_2.z(kotlinx.coroutines.Dispatchers.getIO(), new OpenArtworkTask(this, positiveId.intValue(), uri, null));
            }
        }
        throw new FileNotFoundException("Invalid book");
    }

    public final Uri artworkUri() {
        // Uses the same authority and key that openFile checks, so URIs built on this base pass
        // only while the session's server and user stay the same.
        Uri build = new Uri.Builder().scheme("content").authority(this.context.getPackageName() + ".artwork").appendPath(artworkKey()).build();
        H5.k_2.e(build, "build(...)");
        return build;
    }

    // Path key tied to the server and user, so URIs from another account no longer match.
    public final String artworkKey() {
        try {
            MessageDigest instance = MessageDigest.getInstance("SHA-256");
            // The hashed input is serverUrl, "|" and the user id, or the text "null" when there is
            // no user, so the signed-out key differs from every signed-in one.
            String serverUrl = this.session.serverUrl;
            AuthUser user = this.session.getUser();
            byte[] bytes = (serverUrl + "|" + String.valueOf(user != null ? Integer.valueOf(user.id) : null)).getBytes(P5.a_2.a);
            H5.k_2.e(bytes, "getBytes(...)");
            byte[] digest = instance.digest(bytes);
            H5.k_2.e(digest, "digest(...)");
            // The digest is written two hex digits a byte, joined with no separator, then through
            // P5.j_2.v0 with 24; the key is recomputed on every call rather than stored.
            return P5.j_2.v0(t5.l_2.N(digest, "", b -> String.format("%02x", b), 30), 24);
        } catch (NoSuchAlgorithmException error) {
            // Every Java platform must provide SHA-256, so this branch is not expected to run; the
            // checked exception is rethrown unchanged.
            throw sneakyThrow(error);
        }
    }

    // Rethrows a checked exception unchanged, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The RuntimeException return type only lets callers write throw sneakyThrow(e); the
        // method never returns normally.
        throw (T) thrown;
    }
}
