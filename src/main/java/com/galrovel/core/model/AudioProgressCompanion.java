/*
 * Returns the shared AudioProgress.$serializer.INSTANCE as the KSerializer for AudioProgress
 * values.
 */
package com.galrovel.core.model;

import kotlinx.serialization.KSerializer;

public final class AudioProgressCompanion {
    public final KSerializer serializer() {
        return AudioProgress.$serializer.INSTANCE;
    }
}
