/*
 * Returns the shared AudiobookManifestAsset.$serializer.INSTANCE as the KSerializer for
 * AudiobookManifestAsset values.
 */
package com.galrovel.core.model;

import kotlinx.serialization.KSerializer;

public final class AudiobookManifestAssetCompanion {
    public final KSerializer serializer() {
        return AudiobookManifestAsset.$serializer.INSTANCE;
    }
}
