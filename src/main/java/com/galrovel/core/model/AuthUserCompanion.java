/*
 * Returns the shared AuthUser.$serializer.INSTANCE as the KSerializer for AuthUser values.
 */
package com.galrovel.core.model;

import kotlinx.serialization.KSerializer;

public final class AuthUserCompanion {
    public final KSerializer serializer() {
        return AuthUser.$serializer.INSTANCE;
    }
}
