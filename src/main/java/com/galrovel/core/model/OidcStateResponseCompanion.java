/*
 * Returns the shared OidcStateResponse.$serializer INSTANCE as that type's KSerializer.
 */
package com.galrovel.core.model;

import kotlinx.serialization.KSerializer;

public final class OidcStateResponseCompanion {
    public final KSerializer<OidcStateResponse> serializer() {
        return OidcStateResponse.$serializer.INSTANCE;
    }
}
