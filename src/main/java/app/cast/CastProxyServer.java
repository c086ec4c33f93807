/*
 * The local cast proxy: a small HTTP server on the device that a cast receiver fetches the current
 * session's media from, under http://<lan-ip>:<port>/<token>/<mediaId>. Each request is served by
 * fetching the matching original item's URI through the upstream client, which adds the session's
 * auth.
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
import java.util.Collections;
import java.util.List;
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

    /** The original URI of the session item whose proxy URL has this path; null when no item does. */
    synchronized Uri upstreamFor(String path) {
        CastSession current = session;
        if (current == null) {
            return null;
        }
        List rewritten = current.rewrittenItems;
        for (int i = 0; i < rewritten.size(); i++) {
            MediaItem item = (MediaItem) rewritten.get(i);
            if (item.localConfiguration != null && path.equals(item.localConfiguration.uri.getPath())) {
                return ((MediaItem) current.originalItems.get(i)).localConfiguration.uri;
            }
        }
        return null;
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
            Uri upstream = requestLine.length < 2 ? null : upstreamFor(Uri.parse(requestLine[1]).getPath());
            if (upstream == null) {
                out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                return;
            }
            Request.Builder request = new Request.Builder().url(upstream.toString());
            if (range != null) {
                request.header("Range", range);
            }
            try (Response response = upstreamClient.newCall(request.build()).execute()) {
                StringBuilder head = new StringBuilder("HTTP/1.1 ").append(response.code()).append(" OK\r\n");
                for (String name : new String[] {"Content-Type", "Content-Length", "Content-Range", "Accept-Ranges"}) {
                    String value = response.header(name);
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
}
