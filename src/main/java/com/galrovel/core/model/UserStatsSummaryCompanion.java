/*
 * Returns the shared serializer instance for UserStatsSummary on each call.
 */
package com.galrovel.core.model;

import kotlinx.serialization.KSerializer;

public final class UserStatsSummaryCompanion {
    public final KSerializer serializer() {
        return UserStatsSummary.$serializer.INSTANCE;
    }
}
