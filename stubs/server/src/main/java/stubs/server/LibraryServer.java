/*
 * Stands in for the self-hosted library server the app is a client of. It serves the server's
 * REST API under /api/v1/ on a loopback port, over a data folder (see Catalogue), with the
 * sign-in (access token in the reply, refresh token in a cookie), a plain stand-in OIDC provider,
 * and file streaming with HTTP Range. Start it with main(--port, --data) or, in tests, start().
 */
package stubs.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.*;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubs.server.Catalogue.User;

public final class LibraryServer {
    /** Ends a request with an HTTP error status and a JSON {error, message} body. */
    static final class HttpError extends RuntimeException {
        final int status;
        Object body;

        HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** A reply that is not plain JSON: bytes or a file (served with Range), a redirect, a page. */
    static final class Reply {
        int status = 200;
        String type = "application/octet-stream", filename;
        byte[] bytes;
        Path file;
        final Map<String, String> headers = new LinkedHashMap<>();

        static Reply file(Path p) {
            Reply r = new Reply();
            r.file = p;
            r.type = contentType(p.getFileName().toString());
            r.filename = p.getFileName().toString();
            return r;
        }

        static Reply bytes(byte[] b, String name) {
            Reply r = new Reply();
            r.bytes = b;
            r.type = contentType(name);
            return r;
        }

        static Reply json(int status, Object body) {
            Reply r = bytes(Json.GSON.toJson(Json.of(body)).getBytes(StandardCharsets.UTF_8), "x.json");
            r.status = status;
            return r;
        }
    }

    /** One request as a handler sees it. */
    static final class Req {
        final HttpExchange ex;
        final Map<String, String> params = new HashMap<>();
        final Map<String, String> query = new HashMap<>();
        byte[] body;
        User user;

        Req(HttpExchange ex) {
            this.ex = ex;
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) for (String kv : raw.split("&")) {
                if (kv.isEmpty()) continue;
                int eq = kv.indexOf('=');
                query.put(decode(eq < 0 ? kv : kv.substring(0, eq)), eq < 0 ? "" : decode(kv.substring(eq + 1)));
            }
        }

        int id(String name) {
            try {
                return Integer.parseInt(params.get(name));
            } catch (NumberFormatException e) {
                throw new HttpError(400, "'" + name + "' must be an integer");
            }
        }

        String q(String name) {
            String v = query.get(name);
            return v == null || v.isBlank() ? null : v.trim();
        }

        int qInt(String name, int fallback) {
            String v = q(name);
            try {
                return v == null ? fallback : Integer.parseInt(v);
            } catch (NumberFormatException e) {
                throw new HttpError(400, "Query parameter '" + name + "' must be an integer");
            }
        }

        Boolean qBool(String name) {
            String v = q(name);
            if (v == null) return null;
            if (!v.equals("true") && !v.equals("false")) throw new HttpError(400, "'" + name + "' must be true or false");
            return Boolean.valueOf(v);
        }

        JsonObject json() {
            return Json.parseObject(body);
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        /** The address the client used to reach this server, ending in a slash. */
        String origin() {
            String host = header("Host");
            if (host == null) host = ex.getLocalAddress().getHostString() + ":" + ex.getLocalAddress().getPort();
            return "http://" + host + "/";
        }
    }

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    private record Route(String method, Pattern pattern, List<String> names, boolean open, Handler handler) {}

    private record Token(int userId, long expiresAt) {}

    private record OidcCode(String slug, int userId, String redirectUri, String state, String nonce,
                            String challenge, String method, long expiresAt) {}

    static final String API = "/api/v1/";
    static final String COOKIE = "refresh_token";
    private static final SecureRandom RANDOM = new SecureRandom();

    final Catalogue catalogue;
    final Store store = new Store();
    final Path workDir;
    private final HttpServer http;
    private final ExecutorService pool;
    private final List<Route> routes = new ArrayList<>();
    private final Object lock = new Object();
    private final Map<String, Token> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, Token> refreshTokens = new ConcurrentHashMap<>();
    private final Map<String, String> oidcStates = new ConcurrentHashMap<>();
    private final Map<String, OidcCode> oidcCodes = new ConcurrentHashMap<>();
    private volatile Duration accessTtl = Duration.ofMinutes(15);

    private LibraryServer(int port, Path dataDir) throws IOException {
        catalogue = Catalogue.load(dataDir);
        workDir = Files.createTempDirectory("library-server-");
        authRoutes();
        new Api(this).routes();
        new BookDock(this).routes();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 64);
        pool = Executors.newFixedThreadPool(16, r -> {
            Thread t = new Thread(r, "library-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::dispatch);
    }

    /** Starts the server on the loopback address; port 0 picks a free port. */
    public static LibraryServer start(int port, Path dataDir) throws IOException {
        LibraryServer s = new LibraryServer(port, dataDir);
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** http://127.0.0.1:port/ (the app appends api/v1/). */
    public String baseUrl() {
        String host = http.getAddress().getAddress().getHostAddress();
        return "http://" + (host.contains(":") ? "[" + host + "]" : host) + ":" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        try (var walk = Files.walk(workDir)) {
            walk.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        } catch (IOException ignored) {
            // The temporary folder is left behind.
        }
    }

    /** Makes every access token issued so far expire now; the next call with one gets a 401. */
    public void expireAccessTokens() {
        accessTokens.replaceAll((k, t) -> new Token(t.userId, 0));
    }

    /** Makes the access tokens of one user expire now. */
    public void expireAccessTokens(String username) {
        User u = catalogue.user(username);
        if (u != null) accessTokens.replaceAll((k, t) -> t.userId == u.id ? new Token(t.userId, 0) : t);
    }

    /** How long access tokens issued from now on stay valid (15 minutes by default). */
    public void setAccessTokenLifetime(Duration ttl) {
        accessTtl = ttl;
    }

    public static void main(String[] args) throws Exception {
        int port = 8089;
        Path data = Path.of("stubs/server/data");
        for (int i = 0; i < args.length; i++) {
            switch (args[i]) {
                case "--port" -> port = Integer.parseInt(args[++i]);
                case "--data" -> data = Path.of(args[++i]);
                default -> {
                    System.err.println("usage: LibraryServer [--port N] [--data DIR]");
                    System.exit(2);
                }
            }
        }
        LibraryServer s = start(port, data);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println("Library server stand-in: " + s.baseUrl() + "api/v1/ (data " + data.toAbsolutePath() + ")");
        Thread.currentThread().join();
    }

    // ---- routing ------------------------------------------------------------------------------

    /** Adds a route that needs a signed-in user; a path without a leading slash is under /api/v1/. */
    void route(String method, String path, Handler h) {
        add(method, path, false, h);
    }

    void open(String method, String path, Handler h) {
        add(method, path, true, h);
    }

    private void add(String method, String path, boolean open, Handler h) {
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
        StringBuilder re = new StringBuilder();
        int last = 0;
        while (m.find()) {
            re.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+)");
            names.add(m.group(1));
            last = m.end();
        }
        re.append(Pattern.quote(path.substring(last)));
        String prefix = path.startsWith("/") ? "" : Pattern.quote(API);
        routes.add(new Route(method, Pattern.compile(prefix + re + "/?"), names, open, h));
    }

    private void dispatch(HttpExchange ex) {
        boolean head = ex.getRequestMethod().equals("HEAD");
        try {
            String path = ex.getRequestURI().getRawPath();
            String method = head ? "GET" : ex.getRequestMethod();
            Route route = null;
            Matcher found = null;
            boolean pathKnown = false;
            for (Route r : routes) {
                Matcher m = r.pattern.matcher(path);
                if (!m.matches()) continue;
                pathKnown = true;
                if (r.method.equals(method)) {
                    route = r;
                    found = m;
                    break;
                }
            }
            if (route == null) throw new HttpError(pathKnown ? 405 : 404, pathKnown ? "Method not allowed" : "No such endpoint: " + path);
            Req req = new Req(ex);
            for (int i = 0; i < route.names.size(); i++) req.params.put(route.names.get(i), decode(found.group(i + 1)));
            try (InputStream in = ex.getRequestBody()) {
                req.body = in.readAllBytes();
            }
            if (!route.open) req.user = authenticate(req);
            Object result;
            synchronized (lock) {
                result = route.handler.handle(req);
            }
            send(ex, result, head);
        } catch (HttpError e) {
            Object body = e.body != null ? e.body
                    : Json.obj().put("error", reason(e.status)).put("message", e.getMessage());
            Reply r = Reply.json(e.status, body);
            if (e.status == 401) r.headers.put("WWW-Authenticate", "Bearer");
            sendQuietly(ex, r, head);
        } catch (Exception e) {
            e.printStackTrace();
            sendQuietly(ex, Reply.json(500, Json.obj().put("error", "Internal Server Error").put("message", String.valueOf(e))), head);
        } finally {
            ex.close();
        }
    }

    private void sendQuietly(HttpExchange ex, Reply r, boolean head) {
        try {
            send(ex, r, head);
        } catch (IOException ignored) {
            // The client went away.
        }
    }

    private void send(HttpExchange ex, Object result, boolean head) throws IOException {
        Reply r;
        if (result == null) {
            r = new Reply();
            r.status = 204;
        } else if (result instanceof Reply rep) {
            r = rep;
        } else {
            r = Reply.json(200, result);
        }
        var h = ex.getResponseHeaders();
        r.headers.forEach(h::add);
        if (r.status == 204 || (r.bytes == null && r.file == null)) {
            ex.sendResponseHeaders(r.status, -1);
            return;
        }
        h.set("Content-Type", r.type);
        long size = r.file != null ? Files.size(r.file) : r.bytes.length;
        long start = 0, end = size - 1;
        int status = r.status;
        if (status == 200 && (r.file != null || !r.type.startsWith("application/json"))) {
            h.set("Accept-Ranges", "bytes");
            if (r.filename != null) h.set("Content-Disposition", "inline; filename=\"" + r.filename.replace("\"", "") + "\"");
            String range = ex.getRequestHeaders().getFirst("Range");
            Matcher m = range == null ? null : Pattern.compile("bytes=(\\d*)-(\\d*)").matcher(range.trim());
            if (m != null && m.matches() && !(m.group(1).isEmpty() && m.group(2).isEmpty())) {
                if (m.group(1).isEmpty()) {
                    start = Math.max(0, size - Long.parseLong(m.group(2)));
                } else {
                    start = Long.parseLong(m.group(1));
                    if (!m.group(2).isEmpty()) end = Math.min(end, Long.parseLong(m.group(2)));
                }
                if (start >= size || start > end) {
                    h.set("Content-Range", "bytes */" + size);
                    ex.sendResponseHeaders(416, -1);
                    return;
                }
                status = 206;
                h.set("Content-Range", "bytes " + start + "-" + end + "/" + size);
            }
        }
        long length = size == 0 ? 0 : end - start + 1;
        if (head || length == 0) {
            h.set("Content-Length", String.valueOf(length));
            ex.sendResponseHeaders(status, -1);
            return;
        }
        ex.sendResponseHeaders(status, length);
        try (OutputStream out = ex.getResponseBody()) {
            if (r.bytes != null) {
                out.write(r.bytes, (int) start, (int) length);
            } else {
                try (RandomAccessFile f = new RandomAccessFile(r.file.toFile(), "r")) {
                    f.seek(start);
                    byte[] buf = new byte[64 * 1024];
                    for (long left = length; left > 0; ) {
                        int n = f.read(buf, 0, (int) Math.min(buf.length, left));
                        if (n < 0) break;
                        out.write(buf, 0, n);
                        left -= n;
                    }
                }
            }
        }
    }

    private static final Map<Integer, String> REASONS = Map.of(400, "Bad Request", 401, "Unauthorized", 403, "Forbidden",
            404, "Not Found", 405, "Method Not Allowed", 409, "Conflict");
    private static final Map<String, String> TYPES = Map.ofEntries(Map.entry("json", "application/json; charset=utf-8"),
            Map.entry("html", "text/html; charset=utf-8"), Map.entry("epub", "application/epub+zip"), Map.entry("pdf", "application/pdf"),
            Map.entry("cbz", "application/vnd.comicbook+zip"), Map.entry("png", "image/png"), Map.entry("jpg", "image/jpeg"),
            Map.entry("jpeg", "image/jpeg"), Map.entry("gif", "image/gif"), Map.entry("webp", "image/webp"), Map.entry("wav", "audio/wav"),
            Map.entry("mp3", "audio/mpeg"), Map.entry("m4a", "audio/mp4"), Map.entry("m4b", "audio/mp4"), Map.entry("ogg", "audio/ogg"),
            Map.entry("opus", "audio/ogg"), Map.entry("flac", "audio/flac"), Map.entry("aac", "audio/aac"));

    static String reason(int status) {
        return REASONS.getOrDefault(status, "Error");
    }

    static String contentType(String name) {
        return TYPES.getOrDefault(Catalogue.extension(name), "application/octet-stream");
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    static String encode(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8).replace("+", "%20");
    }

    static String randomToken(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    /** One part of a multipart/form-data body. */
    record Part(String name, String filename, String type, byte[] data) {}

    static List<Part> multipart(Req r) {
        String ct = r.header("Content-Type");
        Matcher bm = ct == null ? null : Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(ct);
        if (bm == null || !ct.toLowerCase(Locale.ROOT).startsWith("multipart/") || !bm.find()) {
            throw new HttpError(400, "Expected a multipart/form-data body");
        }
        byte[] body = r.body, delim = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        List<Part> parts = new ArrayList<>();
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, start);
            if (headEnd < 0 || next < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int dataEnd = next - 2; // the CRLF before the delimiter
            byte[] data = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, dataEnd));
            Matcher name = Pattern.compile("(?i)name=\"([^\"]*)\"").matcher(head);
            Matcher file = Pattern.compile("(?i)filename=\"([^\"]*)\"").matcher(head);
            Matcher type = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)").matcher(head);
            parts.add(new Part(name.find() ? name.group(1) : null, file.find() ? file.group(1) : null,
                    type.find() ? type.group(1).trim() : null, data));
            pos = next;
        }
        return parts;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---- sign-in ------------------------------------------------------------------------------

    private User authenticate(Req r) {
        String h = r.header("Authorization");
        if (h == null || !h.regionMatches(true, 0, "Bearer ", 0, 7)) throw new HttpError(401, "Sign in first");
        Token t = accessTokens.get(h.substring(7).trim());
        if (t == null || t.expiresAt < System.currentTimeMillis()) throw new HttpError(401, "The access token is invalid or has expired");
        User u = catalogue.user(t.userId);
        if (u == null || !u.active) throw new HttpError(401, "The account is disabled");
        return u;
    }

    /** Issues an access token for the reply and a refresh token in an HttpOnly cookie. */
    private String signIn(User u, Req r) {
        String access = randomToken(32), refresh = randomToken(32);
        accessTokens.put(access, new Token(u.id, System.currentTimeMillis() + accessTtl.toMillis()));
        refreshTokens.put(refresh, new Token(u.id, System.currentTimeMillis() + Duration.ofDays(30).toMillis()));
        r.ex.getResponseHeaders().add("Set-Cookie", COOKIE + "=" + refresh + "; Path=" + API + "auth; Max-Age=2592000; HttpOnly; SameSite=Strict");
        return access;
    }

    private String refreshCookie(Req r) {
        List<String> cookies = r.ex.getRequestHeaders().getOrDefault("Cookie", List.of());
        for (String line : cookies) for (String c : line.split("[;,]")) { // also the RFC 2965 form java.net sends
            String[] kv = c.trim().split("=", 2);
            if (kv.length == 2 && kv[0].equals(COOKIE)) return kv[1].replaceAll("^\"|\"$", "");
        }
        return null;
    }

    static Json.Obj userJson(User u) {
        return Json.obj().put("id", u.id).put("username", u.username).put("name", u.name).put("email", u.email)
                .put("active", u.active).put("isSuperuser", u.superuser).put("isDefaultPassword", u.defaultPassword)
                .put("avatarUrl", u.avatarUrl).put("provisioningMethod", u.provisioningMethod).put("permissions", u.permissions);
    }

    private void authRoutes() {
        open("GET", "auth/setup-status", r -> Json.obj().put("needsSetup", catalogue.users.isEmpty()));
        open("POST", "auth/login", r -> {
            JsonObject b = r.json();
            String username = Json.reqStr(b, "username"), password = Json.reqStr(b, "password");
            User u = catalogue.user(username);
            if (u == null || !MessageDigest.isEqual(u.password.getBytes(StandardCharsets.UTF_8), password.getBytes(StandardCharsets.UTF_8))) {
                throw new HttpError(401, "Wrong user name or password");
            }
            if (!u.active) throw new HttpError(403, "The account is disabled");
            return Json.obj().put("accessToken", signIn(u, r)).put("user", userJson(u));
        });
        open("POST", "auth/refresh", r -> {
            String cookie = refreshCookie(r);
            if (cookie == null && r.body.length > 0) cookie = Json.str(r.json(), "refreshToken");
            Token t = cookie == null ? null : refreshTokens.remove(cookie);
            if (t == null || t.expiresAt < System.currentTimeMillis()) throw new HttpError(401, "No valid refresh token");
            User u = catalogue.user(t.userId);
            if (u == null || !u.active) throw new HttpError(401, "The account is disabled");
            return Json.obj().put("accessToken", signIn(u, r));
        });
        route("POST", "auth/logout", r -> {
            String h = r.header("Authorization");
            accessTokens.remove(h.substring(7).trim());
            String cookie = refreshCookie(r);
            if (cookie != null) refreshTokens.remove(cookie);
            r.ex.getResponseHeaders().add("Set-Cookie", COOKIE + "=; Path=" + API + "auth; Max-Age=0; HttpOnly; SameSite=Strict");
            return null;
        });

        // OIDC: the server hands out a state and the stand-in provider's authorize address; the
        // provider signs the user in and sends the browser back with a code, which the app trades
        // here (with its PKCE verifier) for tokens.
        open("GET", "app-settings/oidc/providers/public", r -> catalogue.providers.stream().map(p -> Json.obj()
                .put("slug", p.slug).put("displayName", p.displayName).put("enabled", p.enabled)
                .put("iconUrl", p.iconUrl).put("clientId", p.clientId).put("scopes", p.scopes)).toList());
        open("POST", "auth/oidc/{slug}/state", r -> {
            Catalogue.Provider p = provider(r.params.get("slug"));
            String state = randomToken(24);
            oidcStates.put(state, p.slug);
            return Json.obj().put("state", state).put("authorizationEndpoint", r.origin() + "oidc/" + encode(p.slug) + "/authorize");
        });
        open("GET", "/oidc/{slug}/authorize", this::authorize);
        open("POST", "auth/oidc/callback", r -> {
            JsonObject b = r.json();
            OidcCode c = oidcCodes.remove(Json.reqStr(b, "code"));
            if (c == null || c.expiresAt < System.currentTimeMillis()) throw new HttpError(400, "Unknown or expired authorization code");
            if (!c.state.equals(Json.reqStr(b, "state"))) throw new HttpError(400, "The state does not match");
            String redirect = Json.str(b, "redirectUri");
            if (redirect != null && !redirect.equals(c.redirectUri)) throw new HttpError(400, "The redirect URI does not match");
            if (c.nonce != null && !c.nonce.equals(Json.str(b, "nonce"))) throw new HttpError(400, "The nonce does not match");
            if (c.challenge != null) {
                String verifier = Json.reqStr(b, "codeVerifier");
                // Any code_challenge_method other than S256 is checked here as plain. A PKCE
                // authorization server instead rejects a method it does not support.
                String expect = c.method.equalsIgnoreCase("S256") ? Base64.getUrlEncoder().withoutPadding()
                        .encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII))) : verifier;
                if (!expect.equals(c.challenge)) throw new HttpError(400, "The PKCE code verifier does not match");
            }
            User u = catalogue.user(c.userId);
            if (u == null || !u.active) throw new HttpError(403, "The account is disabled");
            return Json.obj().put("mode", "login").put("accessToken", signIn(u, r)).put("user", userJson(u));
        });
    }

    private Catalogue.Provider provider(String slug) {
        Catalogue.Provider p = catalogue.providers.stream().filter(x -> x.slug.equals(slug)).findFirst()
                .orElseThrow(() -> new HttpError(404, "No OIDC provider '" + slug + "'"));
        if (!p.enabled) throw new HttpError(400, "The OIDC provider '" + slug + "' is disabled");
        return p;
    }

    /** The stand-in provider's authorize page: signs in the hinted (or configured) user and redirects. */
    private Object authorize(Req r) {
        Catalogue.Provider p = provider(r.params.get("slug"));
        String redirect = r.q("redirect_uri"), state = r.q("state");
        if (redirect == null || !redirect.matches("[a-zA-Z][a-zA-Z0-9+.-]*:.*")) throw new HttpError(400, "redirect_uri is missing or invalid");
        if (!p.clientId.equals(r.q("client_id"))) throw new HttpError(400, "Unknown client_id");
        if (!"code".equals(r.q("response_type"))) throw new HttpError(400, "Only response_type=code is supported");
        if (state == null || !p.slug.equals(oidcStates.remove(state))) throw new HttpError(400, "Unknown state");
        // The user comes from login_hint or the provider's configured user, and a code is issued
        // with no password or consent step, unlike an OIDC provider, which authenticates the user
        // before it redirects back with a code.
        String hint = r.q("login_hint") != null ? r.q("login_hint") : p.user;
        User u = hint == null ? null : catalogue.user(hint);
        if (u == null) {
            oidcStates.put(state, p.slug); // the page below comes back with the same state
            StringBuilder page = new StringBuilder("<!doctype html><title>" + p.displayName + "</title><h1>Sign in with "
                    + p.displayName + "</h1><ul>");
            String here = r.ex.getRequestURI().getRawPath() + "?" + r.ex.getRequestURI().getRawQuery();
            for (User x : catalogue.users) if (x.active) {
                page.append("<li><a href=\"").append(here.replace("&", "&amp;")).append("&amp;login_hint=").append(encode(x.username))
                        .append("\">").append(x.name != null ? x.name : x.username).append("</a>");
            }
            Reply reply = Reply.bytes(page.append("</ul>").toString().getBytes(StandardCharsets.UTF_8), "page.html");
            return reply;
        }
        String code = randomToken(24);
        oidcCodes.put(code, new OidcCode(p.slug, u.id, redirect, state, r.q("nonce"), r.q("code_challenge"),
                Catalogue.orElse(r.q("code_challenge_method"), "plain"), System.currentTimeMillis() + 300_000));
        Reply reply = new Reply();
        reply.status = 302;
        reply.headers.put("Location", redirect + (redirect.contains("?") ? "&" : "?") + "code=" + encode(code) + "&state=" + encode(state));
        return reply;
    }
}
