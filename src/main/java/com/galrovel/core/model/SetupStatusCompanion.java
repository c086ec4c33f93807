/*
 * Returns the shared SetupStatus.$serializer INSTANCE as that type's KSerializer.
 */
package com.galrovel.core.model;

import kotlinx.serialization.KSerializer;

public final class SetupStatusCompanion {
    public final KSerializer<SetupStatus> serializer() {
        return SetupStatus.$serializer.INSTANCE;
    }
}
