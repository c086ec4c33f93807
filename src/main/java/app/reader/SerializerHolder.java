/*
 * serializer() returns the same PdfReaderSettingsSerializer.INSTANCE on every call, typed as
 * KSerializer.
 */
package app.reader;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder {
    public final KSerializer serializer() {
        return PdfReaderSettingsSerializer.INSTANCE;
    }
}
