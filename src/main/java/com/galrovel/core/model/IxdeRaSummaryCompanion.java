package com.galrovel.core.model;

import kotlinx.serialization.KSerializer;

/**
 * Holder for the serializer of IxdeRaSummary.
 */
public final class IxdeRaSummaryCompanion {
    /**
     * Always returns the one shared generated instance, never a new serializer.
     */
    public final KSerializer serializer() {
        return IxdeRaSummary.$serializer.INSTANCE;
    }
}
