/*
 * Returns the shared RefreshResponse.$serializer INSTANCE as that type's KSerializer.
 */
package com.galrovel.core.model;

import kotlinx.serialization.KSerializer;

public final class RefreshResponseCompanion {
    public final KSerializer<RefreshResponse> serializer() {
        return RefreshResponse.$serializer.INSTANCE;
    }
}
