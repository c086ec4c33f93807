/*
 * Returns the shared AudiobookPlaybackState.$serializer.INSTANCE as the KSerializer for
 * AudiobookPlaybackState values.
 */
package com.galrovel.core.model;

import kotlinx.serialization.KSerializer;

public final class AudiobookPlaybackStateCompanion {
    public final KSerializer serializer() {
        return AudiobookPlaybackState.$serializer.INSTANCE;
    }
}
