/*
 * Returns the single OidcCallbackRequest.$serializer INSTANCE as that type's KSerializer.
 */
package com.galrovel.core.model;

import kotlinx.serialization.KSerializer;

public final class OidcCallbackRequestCompanion {
    public final KSerializer<OidcCallbackRequest> serializer() {
        return OidcCallbackRequest.$serializer.INSTANCE;
    }
}
