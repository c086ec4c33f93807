/*
 * Returns the shared AuthorSummary.$serializer.INSTANCE as the KSerializer for AuthorSummary
 * values.
 */
package com.galrovel.core.model;

import kotlinx.serialization.KSerializer;

public final class AuthorSummaryCompanion {
    public final KSerializer serializer() {
        return AuthorSummary.$serializer.INSTANCE;
    }
}
