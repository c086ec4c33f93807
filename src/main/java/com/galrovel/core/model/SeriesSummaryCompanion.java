/*
 * Returns the shared SeriesSummary.$serializer INSTANCE as that type's KSerializer.
 */
package com.galrovel.core.model;

import kotlinx.serialization.KSerializer;

public final class SeriesSummaryCompanion {
    public final KSerializer<SeriesSummary> serializer() {
        return SeriesSummary.$serializer.INSTANCE;
    }
}
