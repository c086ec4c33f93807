/*
 * Returns the shared AuthorsPage.$serializer.INSTANCE as the KSerializer for AuthorsPage values.
 */
package com.galrovel.core.model;

import kotlinx.serialization.KSerializer;

public final class AuthorsPageCompanion {
    public final KSerializer serializer() {
        return AuthorsPage.$serializer.INSTANCE;
    }
}
