/*
 * Returns the shared ReadingGoalWidget.$serializer INSTANCE as that type's KSerializer.
 */
package com.galrovel.core.model;

import kotlinx.serialization.KSerializer;

public final class ReadingGoalWidgetCompanion {
    public final KSerializer<ReadingGoalWidget> serializer() {
        return ReadingGoalWidget.$serializer.INSTANCE;
    }
}
