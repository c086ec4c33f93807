/*
 * Returns the shared SetTargetRequest.$serializer INSTANCE as that type's KSerializer.
 */
package com.galrovel.core.model;

import kotlinx.serialization.KSerializer;

public final class SetTargetRequestCompanion {
    public final KSerializer<SetTargetRequest> serializer() {
        return SetTargetRequest.$serializer.INSTANCE;
    }
}
