/*
 * Returns the shared SaveAudioProgress.$serializer INSTANCE as that type's KSerializer.
 */
package com.galrovel.core.model;

import kotlinx.serialization.KSerializer;

public final class SaveAudioProgressCompanion {
    public final KSerializer<SaveAudioProgress> serializer() {
        return SaveAudioProgress.$serializer.INSTANCE;
    }
}
