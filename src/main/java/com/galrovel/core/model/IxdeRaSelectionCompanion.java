package com.galrovel.core.model;

import kotlinx.serialization.KSerializer;

public final class IxdeRaSelectionCompanion {
    /**
     * Returns IxdeRaSelection.$serializer.INSTANCE, the serializer used for IxdeRaSelection
     * values.
     */
    public final KSerializer serializer() {
        return IxdeRaSelection.$serializer.INSTANCE;
    }
}
