/*
 * Returns the single OidcCallbackResponse.$serializer INSTANCE as that type's KSerializer.
 */
package com.galrovel.core.model;

import kotlinx.serialization.KSerializer;

public final class OidcCallbackResponseCompanion {
    public final KSerializer<OidcCallbackResponse> serializer() {
        return OidcCallbackResponse.$serializer.INSTANCE;
    }
}
