package com.galrovel.core.model;

import kotlinx.serialization.KSerializer;

public final class IxdeRaMetadataCompanion {
    /**
     * Returns IxdeRaMetadata.$serializer.INSTANCE, the serializer used for IxdeRaMetadata
     * values.
     */
    public final KSerializer serializer() {
        return IxdeRaMetadata.$serializer.INSTANCE;
    }
}
