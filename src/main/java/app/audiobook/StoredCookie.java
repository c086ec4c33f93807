/*
 * Holds one saved cookie as eight serializable fields. PersistentCookieJar builds it from OkHttp
 * cookies, turns it back with toCookie and stores lists of it as JSON. Code uses the
 * eight-argument constructor; StoredCookieSerializer uses the nine-argument one and passes a
 * bitmask of the properties it read.
 */
package app.audiobook;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class StoredCookie {

    /**
     * Gives access to StoredCookieSerializer.INSTANCE, which the cookie jar wraps in a
     * ListSerializer.
     */
    public static final StoredCookieCompanion Companion = new StoredCookieCompanion();
    public final String domain;
    /**
     * Epoch milliseconds; the jar reads 0 as no expiry.
     */
    public final long expiresAt;
    public final boolean httpOnly;
    public final boolean hostOnly;
    public final String name;
    public final String path;
    public final boolean secure;
    public final String value;

    /** Used by the serializer; {@code seenFields} has one bit per decoded property. */
    public StoredCookie(int seenFields, String name, String value, String domain, String path, long expiresAt, boolean secure, boolean httpOnly, boolean hostOnly) {
        // 255 sets all eight low bits, one per property in descriptor order. JSON that lacks path
        // gives 247, so decoding fails with a missing-field error for the absent property.
        if (255 != (seenFields & 255)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 255, StoredCookieSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        this.value = value;
        this.domain = domain;
        this.path = path;
        this.expiresAt = expiresAt;
        this.secure = secure;
        this.httpOnly = httpOnly;
        this.hostOnly = hostOnly;
    }

    public StoredCookie(String name, String value, String domain, String path, long expiresAt, boolean secure, boolean httpOnly, boolean hostOnly) {
        this.name = name;
        this.value = value;
        this.domain = domain;
        this.path = path;
        this.expiresAt = expiresAt;
        this.secure = secure;
        this.httpOnly = httpOnly;
        this.hostOnly = hostOnly;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StoredCookie)) {
            return false;
        }
        StoredCookie storedCookie = (StoredCookie) other;
        // Compares all eight fields, so two entries that differ only in value or expiry are not
        // equal; the jar's replacement rule matches on name, domain and path instead.
        if (!Intrinsics.areEqual(this.name, storedCookie.name) || !Intrinsics.areEqual(this.value, storedCookie.value) || !Intrinsics.areEqual(this.domain, storedCookie.domain) || !Intrinsics.areEqual(this.path, storedCookie.path) || this.expiresAt != storedCookie.expiresAt || this.secure != storedCookie.secure || this.httpOnly != storedCookie.httpOnly || this.hostOnly != storedCookie.hostOnly) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on each string directly, so every string field must be non-null.
        int result = this.name.hashCode();
        result = result * 31 + this.value.hashCode();
        result = result * 31 + this.domain.hashCode();
        result = result * 31 + this.path.hashCode();
        result = result * 31 + Long.hashCode(this.expiresAt);
        result = result * 31 + Boolean.hashCode(this.secure);
        result = result * 31 + Boolean.hashCode(this.httpOnly);
        return result * 31 + Boolean.hashCode(this.hostOnly);
    }

    @Override
    public final String toString() {
        return "StoredCookie(name=" + this.name + ", value=" + this.value + ", domain=" + this.domain + ", path=" + this.path + ", expiresAt=" + this.expiresAt + ", secure=" + this.secure + ", httpOnly=" + this.httpOnly + ", hostOnly=" + this.hostOnly + ')';
    }
}
