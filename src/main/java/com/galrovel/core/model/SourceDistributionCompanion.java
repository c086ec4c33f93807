/*
 * Returns the single SourceDistribution.$serializer INSTANCE as that type's KSerializer.
 */
package com.galrovel.core.model;

import kotlinx.serialization.KSerializer;

public final class SourceDistributionCompanion {
    public final KSerializer<SourceDistribution> serializer() {
        return SourceDistribution.$serializer.INSTANCE;
    }
}
