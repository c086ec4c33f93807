/*
 * Returns the shared LoginRequest.$serializer singleton to any caller that asks for LoginRequest's
 * serializer.
 */
package com.galrovel.core.model;

import kotlinx.serialization.KSerializer;

public final class LoginRequestSerializers {
    public final KSerializer serializer() {
        return LoginRequest.$serializer.INSTANCE;
    }
}
