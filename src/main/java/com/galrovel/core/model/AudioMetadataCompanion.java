/*
 * Returns the shared AudioMetadata.$serializer.INSTANCE as the KSerializer for AudioMetadata
 * values.
 */
package com.galrovel.core.model;

import kotlinx.serialization.KSerializer;

public final class AudioMetadataCompanion {
    public final KSerializer serializer() {
        return AudioMetadata.$serializer.INSTANCE;
    }
}
