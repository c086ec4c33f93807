/*
 * Returns the single StoredCookieSerializer instance for StoredCookie.
 */
package app.audiobook;

import kotlinx.serialization.KSerializer;

public final class StoredCookieCompanion {

    public final KSerializer<StoredCookie> serializer() {
        return StoredCookieSerializer.INSTANCE;
    }
}
