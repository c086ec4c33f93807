/*
 * Returns the single SetReadStatusRequest.$serializer INSTANCE as that type's KSerializer.
 */
package com.galrovel.core.model;

import kotlinx.serialization.KSerializer;

public final class SetReadStatusRequestCompanion {
    public final KSerializer<SetReadStatusRequest> serializer() {
        return SetReadStatusRequest.$serializer.INSTANCE;
    }
}
