package com.galrovel.core.model;

import kotlinx.serialization.KSerializer;

public final class IxdeRaFinalizeResultCompanion {
    /**
     * Returns IxdeRaFinalizeResult.$serializer.INSTANCE, the serializer used for this result
     * type.
     */
    public final KSerializer serializer() {
        return IxdeRaFinalizeResult.$serializer.INSTANCE;
    }
}
