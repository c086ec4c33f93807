/*
 * Returns the shared LoginResponse.$serializer INSTANCE as that type's KSerializer.
 */
package com.galrovel.core.model;

import kotlinx.serialization.KSerializer;

public final class LoginResponseCompanion {
    public final KSerializer<LoginResponse> serializer() {
        return LoginResponse.$serializer.INSTANCE;
    }
}
