/*
 * The local cast proxy: a small HTTP server on the device that a cast receiver fetches the current
 * session's media from, under http://<lan-ip>:<port>/<token>/<mediaId> (and its artwork under
 * .../<token>/art-<mediaId>). Each request is served by fetching the matching original URI through
 * the upstream client, which adds the session's auth, or, for a local file (a download, its cover),
 * by reading it.
 */
package app.cast;

import android.content.Context;
import android.net.Uri;
import androidx.media3.common.MediaItem;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.net.URLConnection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class CastProxyServer {
    public final Context context;
    public final OkHttpClient upstreamClient;
    public final ExecutorService executor;
    public volatile boolean started;
    public ServerSocket serverSocket;
    public CastSession session;
    /** The current session's routes by proxy URL path; onSessionUpdated rebuilds them. */
    private Map<String, Route> routes = Collections.emptyMap();

    /** What one proxy URL serves: the original URI, and whether it is MP4 audio (sent as audio/mp4). */
    public static final class Route {
        public final boolean mp4;
        public final Uri uri;

        Route(boolean mp4, Uri uri) {
            this.mp4 = mp4;
            this.uri = uri;
        }
    }

    public CastProxyServer(Context context, OkHttpClient upstreamClient, ExecutorService executor) {
        this.context = context;
        this.upstreamClient = upstreamClient;
        this.executor = executor;
    }

    public synchronized void start() throws IOException {
        if (started) {
            return;
        }
        ServerSocket socket = new ServerSocket(0);
        serverSocket = socket;
        started = true;
        executor.execute(() -> {
            while (!socket.isClosed()) {
                try {
                    Socket client = socket.accept();
                    executor.execute(() -> serve(client));
                } catch (IOException closed) {
                    return;
                }
            }
        });
    }

    public synchronized void stop() {
        started = false;
        session = null;
        onSessionUpdated();
        if (serverSocket != null) {
            try {
                serverSocket.close();
            } catch (IOException ignored) {
            }
            serverSocket = null;
        }
    }

    /** The device's first site-local IPv4 address, which a receiver on the LAN can reach; null if none. */
    public String findLanAddress() {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (address instanceof Inet4Address && address.isSiteLocalAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (IOException | NullPointerException ignored) {
        }
        return null;
    }

    public static Route route(boolean mp4, Uri uri) {
        return new Route(mp4, uri);
    }

    /** A file's MIME type from its name: the audio formats the player knows, else the JDK's table, else octet-stream. */
    public static String guessMimeType(String path) {
        switch (path.substring(path.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT)) {
            case "mp3": return "audio/mpeg";
            case "m4a": case "m4b": case "mp4": return "audio/mp4";
            case "ogg": case "oga": case "opus": return "audio/ogg";
            case "flac": return "audio/flac";
            case "aac": return "audio/aac";
            case "wav": return "audio/wav";
            default:
                String type = URLConnection.guessContentTypeFromName(path);
                return type != null ? type : "application/octet-stream";
        }
    }

    /**
     * Rebuilds the routes from the session just set (the rewrite calls it holding the lock): each
     * rewritten item's proxy URL to its original URI, and a rewritten artwork URL to the original
     * artwork. With no session there are none, so an earlier token's URLs get 404.
     */
    public synchronized void onSessionUpdated() {
        Map<String, Route> next = new HashMap<>();
        CastSession current = session;
        for (int i = 0; current != null && i < current.rewrittenItems.size(); i++) {
            MediaItem item = (MediaItem) current.rewrittenItems.get(i);
            MediaItem original = (MediaItem) current.originalItems.get(i);
            // Items the rewrite left as they were (no URI) have no route.
            if (item != original && item.localConfiguration != null) {
                String mimeType = String.valueOf(item.localConfiguration.mimeType);
                next.put(item.localConfiguration.uri.getPath(), route(mimeType.split(";")[0].equals("audio/mp4"), original.localConfiguration.uri));
                Uri artwork = item.mediaMetadata.artworkUri;
                if (artwork != null && !artwork.equals(original.mediaMetadata.artworkUri)) {
                    next.put(artwork.getPath(), route(false, original.mediaMetadata.artworkUri));
                }
            }
        }
        routes = next;
    }

    /** The route of the current session's proxy URL with this path; null when none has it. */
    synchronized Route upstreamFor(String path) {
        return routes.get(path);
    }

    private void serve(Socket client) {
        try (Socket socket = client) {
            BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.ISO_8859_1));
            String[] requestLine = String.valueOf(in.readLine()).split(" ");
            String range = null;
            for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
                if (line.regionMatches(true, 0, "Range:", 0, 6)) {
                    range = line.substring(6).trim();
                }
            }
            OutputStream out = socket.getOutputStream();
            Route upstream = requestLine.length < 2 ? null : upstreamFor(Uri.parse(requestLine[1]).getPath());
            if (upstream == null) {
                out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                return;
            }
            if (!String.valueOf(upstream.uri.getScheme()).startsWith("http")) {
                serveLocal(out, upstream, requestLine[0]);
                return;
            }
            Request.Builder request = new Request.Builder().url(upstream.uri.toString());
            if (range != null) {
                request.header("Range", range);
            }
            try (Response response = upstreamClient.newCall(request.build()).execute()) {
                StringBuilder head = new StringBuilder("HTTP/1.1 ").append(response.code()).append(" OK\r\n");
                for (String name : new String[] {"Content-Type", "Content-Length", "Content-Range", "Accept-Ranges"}) {
                    String value = upstream.mp4 && name.equals("Content-Type") ? "audio/mp4" : response.header(name);
                    if (value != null) {
                        head.append(name).append(": ").append(value).append("\r\n");
                    }
                }
                out.write(head.append("Connection: close\r\n\r\n").toString().getBytes(StandardCharsets.ISO_8859_1));
                if (!"HEAD".equals(requestLine[0])) {
                    InputStream body = response.body().byteStream();
                    body.transferTo(out);
                }
                out.flush();
            }
        } catch (IOException ignored) {
            // The receiver hung up or the server is unreachable; the receiver retries.
        }
    }

    /** A local file or content URI, sent whole, typed from its name. */
    private void serveLocal(OutputStream out, Route route, String method) throws IOException {
        try (InputStream body = context.getContentResolver().openInputStream(route.uri)) {
            String type = route.mp4 ? "audio/mp4" : guessMimeType(String.valueOf(route.uri.getPath()));
            out.write(("HTTP/1.1 200 OK\r\nContent-Type: " + type + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            if (!"HEAD".equals(method)) {
                body.transferTo(out);
            }
            out.flush();
        }
    }
}
