/*
 * Runs as a suspendable two-argument block that returns a new request whose playable items point
 * at the local cast proxy instead of their own URIs. If the proxy has not started, the request is
 * returned unchanged. Otherwise the URLs are built from the server's port, its LAN address and a
 * fresh token. The original and rewritten lists and the clamped start point are then stored on the
 * server as a new CastSession, all under the server's lock. p makes a fresh instance bound to a
 * continuation, and i runs it.
 */
package app.playback;

import android.net.Uri;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import app.cast.CastProxyServer;
import app.cast.CastSession;
import app.media.PlaybackPosition;
import player.PlayerViewModel;

/* Rewrites the media items of a request so that they are served through the local cast proxy. */
public final class CastRewriter extends y5.i implements G5.e_2<Object, Object, Object> {
    /**
     * The session callback (PlayerViewModel) whose castProxyServer supplies the running flag, the socket port, the LAN host
     * and the session slot.
     */
    public final PlayerViewModel callback;
    /**
     * Request being rewritten; r reads its a, b and c as the items, start index and start
     * position.
     */
    public final PlaybackPosition request;

    public CastRewriter(PlayerViewModel autoMediaTree, PlaybackPosition request, w5.d_2 continuation) {
        super(2, continuation);
        this.callback = autoMediaTree;
        this.request = request;
    }

    @Override
    public final Object r(Object obj) {
        s5.a_2.e(obj);
        PlayerViewModel autoMediaTree = this.callback;
        // Unlocked first check: with no proxy running, no session is created and the caller gets
        // back the very same request object.
        if (!autoMediaTree.castProxyServer.started) {
            return this.request;
        }
        CastProxyServer castProxyServer = autoMediaTree.castProxyServer;
        O4.O_2 mediaItems = this.request.a;
        H5.k_2.e(mediaItems, "mediaItems");
        PlaybackPosition pending = this.request;
        int startIndex = pending.b;
        long startPositionMs = pending.c;
        ArrayList rewrittenItems;
        // Every step below reads or replaces server state, so it holds the server's monitor.
        // started is checked again because it may have changed since the unlocked check.
        synchronized (castProxyServer) {
            if (!castProxyServer.started) {
                throw new IllegalStateException("CastProxyServer.start() must be called before rewriteForCast()");
            }
            // A new random token per rewrite becomes the first path segment of every proxy URL, so
            // URLs from an earlier rewrite carry a different token.
            String token = UUID.randomUUID().toString();
            ServerSocket serverSocket = castProxyServer.serverSocket;
            if (serverSocket == null) {
                throw new IllegalStateException("CastProxyServer is not running");
            }
            int localPort = serverSocket.getLocalPort();
            String host = castProxyServer.findLanAddress();
            // Proxy URLs need a host, so a missing LAN address fails the whole rewrite with
            // IllegalStateException and no session is replaced.
            if (host == null) {
                throw new IllegalStateException("No LAN address available for the cast proxy");
            }
            Map routes = new LinkedHashMap<>();
            int capacity = t5.o_2.H(mediaItems, 10);
            rewrittenItems = new ArrayList<>(capacity);
            for (W1.H_2 item : (Iterable<W1.H_2>) mediaItems) {
                W1.C_2 localConfiguration = item.b;
                // Items with no local configuration or URI are added unchanged, so every rewritten
                // item stays at the same index as its original.
                if (localConfiguration != null) {
                    Uri uri = localConfiguration.a;
                    if (uri != null) {
                        String mediaId = item.a;
                        W1.C_2 configuration = item.b;
                        String mimeType;
                        // A MIME type already on the item is used as is. Otherwise it is guessed
                        // from the URI path (empty when the path is null), kept only if it passes
                        // the audio/ prefix check, and otherwise set to audio/mpeg.
                        if (configuration == null || (mimeType = configuration.b) == null) {
                            String path = uri.getPath();
                            if (path == null) {
                                path = "";
                            }
                            mimeType = CastProxyServer.guessMimeType(path);
                            if (!P5.q_2.M(mimeType, "audio/", false)) {
                                mimeType = null;
                            }
                            if (mimeType == null) {
                                mimeType = "audio/mpeg";
                            }
                        }
                        routes.put(mediaId, CastProxyServer.route(P5.j_2.t0(mimeType, ';').equals("audio/mp4"), uri));
                        W1.v_2 itemBuilder = item.a();
                        itemBuilder.b = Uri.parse("http://" + host + ":" + localPort + "/" + token + "/" + mediaId);
                        // The item's MIME type is set to the one chosen above, so a guessed type
                        // is also written onto the rewritten item.
                        itemBuilder.c = mimeType;
                        Uri artworkUri = item.d.m;
                        // Only artwork with the file scheme gets a proxy URL, under the id
                        // art-mediaId on the same token; other artwork URIs stay as they are.
                        if (artworkUri != null && H5.k_2.a(artworkUri.getScheme(), "file")) {
                            String artworkId = "art-" + mediaId;
                            routes.put(artworkId, CastProxyServer.route(false, artworkUri));
                            W1.J_2 metadataBuilder = item.d.a();
                            metadataBuilder.m = Uri.parse("http://" + host + ":" + localPort + "/" + token + "/" + artworkId);
                            itemBuilder.k = metadataBuilder.build();
                        }
                        item = itemBuilder.a();
                    }
                }
                rewrittenItems.add(item);
            }
            List originalItems = mediaItems;
            List originalCopy = t5.m.r0(originalItems);
            // Negative start index or position are stored as 0, e.g. index -1 becomes 0. The
            // returned request still carries the values read from the original request.
            int safeStartIndex = startIndex < 0 ? 0 : startIndex;
            long safeStartPositionMs = startPositionMs < 0L ? 0L : startPositionMs;
            castProxyServer.session = new CastSession(originalCopy, rewrittenItems, safeStartIndex, safeStartPositionMs);
            // The new session is set and onSessionUpdated is called while the lock is still held,
            // so another locked caller sees both or neither.
            castProxyServer.onSessionUpdated();
            originalItems.size();
        }
        PlaybackPosition current = this.request;
        return new PlaybackPosition(rewrittenItems, current.b, current.c);
    }

    @Override
    public final Object i(Object coroutineScope, Object continuation) {
        // Builds a fresh instance for the given continuation and runs its body with the unit
        // value.
        return ((CastRewriter) (Object) p((S5.A_2) coroutineScope, (w5.d_2) continuation)).r(s5.z_2.a);
    }

    @Override
    public final w5.d_2 p(Object obj, w5.d_2 continuation) {
        // Each invocation gets its own instance that shares the same owner and request.
        return (w5.d_2) (Object) new CastRewriter(this.callback, this.request, continuation);
    }
}
