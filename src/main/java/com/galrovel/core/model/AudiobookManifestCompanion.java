/*
 * Returns the shared AudiobookManifest.$serializer.INSTANCE as the KSerializer for
 * AudiobookManifest values.
 */
package com.galrovel.core.model;

import kotlinx.serialization.KSerializer;

public final class AudiobookManifestCompanion {
    public final KSerializer serializer() {
        return AudiobookManifest.$serializer.INSTANCE;
    }
}
