/*
 * Hands out the single shared ReaderSettingsSerializer.INSTANCE on every serializer call.
 */
package app.reader3;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider {
    public final KSerializer serializer() {
        return ReaderSettingsSerializer.INSTANCE;
    }
}
