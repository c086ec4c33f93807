/*
 * Hands out the shared OpenMetaSerializer instance typed as a KSerializer.
 */
package app.reader3;

import kotlinx.serialization.KSerializer;

public final class OpenMetaCompanion {
    public KSerializer serializer() {
        return (KSerializer) OpenMetaSerializer.INSTANCE;
    }
}
