/*
 * Returns the single SaveReadingSession.$serializer INSTANCE as that type's KSerializer.
 */
package com.galrovel.core.model;

import kotlinx.serialization.KSerializer;

public final class SaveReadingSessionCompanion {
    public final KSerializer<SaveReadingSession> serializer() {
        return SaveReadingSession.$serializer.INSTANCE;
    }
}
