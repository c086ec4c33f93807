package com.galrovel.core.model;

import kotlinx.serialization.KSerializer;

public final class IxdeRaBulkCountsCompanion {
    /**
     * Returns IxdeRaBulkCounts.$serializer.INSTANCE, the serializer used for IxdeRaBulkCounts
     * values.
     */
    public final KSerializer serializer() {
        return IxdeRaBulkCounts.$serializer.INSTANCE;
    }
}
