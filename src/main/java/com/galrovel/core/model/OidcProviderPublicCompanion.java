/*
 * Returns the single OidcProviderPublic.$serializer INSTANCE as that type's KSerializer.
 */
package com.galrovel.core.model;

import kotlinx.serialization.KSerializer;

public final class OidcProviderPublicCompanion {
    public final KSerializer<OidcProviderPublic> serializer() {
        return OidcProviderPublic.$serializer.INSTANCE;
    }
}
