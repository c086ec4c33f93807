/*
 * Returns the single PutAudiobookPlaybackState.$serializer INSTANCE as that type's KSerializer.
 */
package com.galrovel.core.model;

import kotlinx.serialization.KSerializer;

public final class PutAudiobookPlaybackStateCompanion {
    public final KSerializer<PutAudiobookPlaybackState> serializer() {
        return PutAudiobookPlaybackState.$serializer.INSTANCE;
    }
}
