/*
 * Returns the single ReadingStreakWidget.$serializer INSTANCE as that type's KSerializer.
 */
package com.galrovel.core.model;

import kotlinx.serialization.KSerializer;

public final class ReadingStreakWidgetCompanion {
    public final KSerializer<ReadingStreakWidget> serializer() {
        return ReadingStreakWidget.$serializer.INSTANCE;
    }
}
