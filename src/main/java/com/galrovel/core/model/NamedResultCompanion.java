/*
 * Returns the shared NamedResult.$serializer INSTANCE as that type's KSerializer.
 */
package com.galrovel.core.model;

import kotlinx.serialization.KSerializer;

public final class NamedResultCompanion {
    public final KSerializer<NamedResult> serializer() {
        return NamedResult.$serializer.INSTANCE;
    }
}
