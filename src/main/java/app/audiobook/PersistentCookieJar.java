/*
 * Keeps OkHttp cookies in an in-memory map keyed by domain and saves them as one JSON list in
 * secure storage under "auth_cookies". The constructor reads and groups that list once.
 * loadForRequest drops expired entries, converts the rest with toCookie and returns those that
 * match the URL. saveFromResponse replaces or adds cookies, then rewrites the whole list. Both
 * callbacks synchronize on the jar, so they never change the map or its lists at the same time.
 */
package app.audiobook;

import app.auth.SecureStorage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public final class PersistentCookieJar implements CookieJar {
    public final SecureStorage storage;
    public final Json json;
    /**
     * Maps each domain string to the mutable list of cookies filed under it; the insertion order
     * sets the order of load results and of the saved list.
     */
    public final LinkedHashMap<String, List<StoredCookie>> cookies;

    public PersistentCookieJar(SecureStorage storage, Json json) {
        this.storage = storage;
        this.json = json;
        String stored = storage.securePrefs.getString("auth_cookies", null);
        LinkedHashMap<String, List<StoredCookie>> map;
        if (stored == null) {
            map = new LinkedHashMap<>();
        } else {
            List<StoredCookie> storedList;
            try {
                // If decoding fails for any reason, the jar starts empty; the stored text stays
                // unchanged until the next save overwrites it.
                storedList = json.decodeFromString(BuiltinSerializersKt.ListSerializer(StoredCookie.Companion.serializer()), stored);
            } catch (Throwable e) {
                // Unreadable saved cookies are dropped.
                storedList = Collections.emptyList();
            }
            // Saved cookies are grouped by their domain.
            map = new LinkedHashMap<>();
            for (StoredCookie storedCookie : storedList) {
                List<StoredCookie> group = map.get(storedCookie.domain);
                if (group == null) {
                    group = new ArrayList<>();
                    map.put(storedCookie.domain, group);
                }
                group.add(storedCookie);
            }
        }
        this.cookies = map;
    }

    /** Builds an OkHttp cookie from a stored one, or returns null when it is not valid. */
    public static Cookie toCookie(StoredCookie storedCookie) {
        // Builder methods reject bad input, such as a path that does not start with "/". The
        // exception becomes null, so loadForRequest skips that cookie.
        try {
            Cookie.Builder builder = new Cookie.Builder()
                    .name(storedCookie.name)
                    .value(storedCookie.value)
                    // 0 means no expiry was stored; 253402300799999 is 9999-12-31T23:59:59.999Z.
                    .expiresAt(storedCookie.expiresAt == 0L ? 253402300799999L : storedCookie.expiresAt)
                    .path(storedCookie.path);
            // A host-only cookie matches only the exact host; a plain domain cookie also matches
            // its subdomains.
            if (storedCookie.hostOnly) {
                builder.hostOnlyDomain(storedCookie.domain);
            } else {
                builder.domain(storedCookie.domain);
            }
            if (storedCookie.secure) {
                builder.secure();
            }
            if (storedCookie.httpOnly) {
                builder.httpOnly();
            }
            return builder.build();
        } catch (Throwable th) {
            return null;
        }
    }

    @Override
    public final synchronized List<Cookie> loadForRequest(HttpUrl url) {
        long now = System.currentTimeMillis();
        ArrayList<Cookie> result = new ArrayList<>();
        for (Map.Entry<String, List<StoredCookie>> entry : this.cookies.entrySet()) {
            List<StoredCookie> group = entry.getValue();
            ArrayList<StoredCookie> expired = new ArrayList<>();
            for (StoredCookie storedCookie : group) {
                long expiresAt = storedCookie.expiresAt;
                // Zero counts as no expiry; any other value is epoch milliseconds, so expiresAt
                // 1000 is removed when now is 2000.
                if (expiresAt != 0L && expiresAt < now) {
                    expired.add(storedCookie);
                }
            }
            if (!expired.isEmpty()) {
                // This removes expired entries from memory only; they leave the stored JSON at the
                // next saveFromResponse, which rewrites every group.
                group.removeAll(expired);
            }
            ArrayList<Cookie> converted = new ArrayList<>();
            for (StoredCookie storedCookie : group) {
                Cookie cookie = toCookie(storedCookie);
                if (cookie != null) {
                    converted.add(cookie);
                }
            }
            ArrayList<Cookie> matching = new ArrayList<>();
            for (Cookie cookie : converted) {
                // matches checks the URL's host against the domain and host-only flag, its path
                // against the cookie path, and its scheme against the secure flag.
                if (cookie.matches(url)) {
                    matching.add(cookie);
                }
            }
            result.addAll(matching);
        }
        return result;
    }

    @Override
    public final synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        // An empty list changes nothing, so storage is not rewritten.
        if (cookies.isEmpty()) {
            return;
        }
        // New cookies are filed under the cookie's domain attribute, as loaded cookies are.
        Map<String, List<StoredCookie>> byDomain = this.cookies;
        for (Cookie cookie : cookies) {
            String domain = cookie.domain();
            List<StoredCookie> group = byDomain.get(domain);
            if (group == null) {
                group = new ArrayList<>();
                byDomain.put(domain, group);
            }
            // A new cookie replaces a stored one with the same name, domain and path.
            CollectionsKt.removeAll(group, (Function1<StoredCookie, Boolean>) existing -> existing.name.equals(cookie.name()) && existing.domain.equals(cookie.domain()) && existing.path.equals(cookie.path()));
            // The arguments must follow the StoredCookie constructor order: name, value, domain,
            // path, expiresAt, then the secure, httpOnly and hostOnly flags.
            group.add(new StoredCookie(cookie.name(), cookie.value(), cookie.domain(), cookie.path(), cookie.expiresAt(), cookie.secure(), cookie.httpOnly(), cookie.hostOnly()));
        }
        ArrayList<StoredCookie> all = new ArrayList<>();
        for (List<StoredCookie> list : this.cookies.values()) {
            CollectionsKt.addAll(all, list);
        }
        KSerializer<List<StoredCookie>> serializer = BuiltinSerializersKt.ListSerializer(StoredCookie.Companion.serializer());
        // Every group is flattened and written back under the key the constructor reads, so the
        // saved list always mirrors the whole map.
        this.storage.putSetting("auth_cookies", this.json.encodeToString(serializer, all));
    }
}
