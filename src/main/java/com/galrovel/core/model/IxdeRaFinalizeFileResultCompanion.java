package com.galrovel.core.model;

import kotlinx.serialization.KSerializer;

public final class IxdeRaFinalizeFileResultCompanion {
    /**
     * Returns IxdeRaFinalizeFileResult.$serializer.INSTANCE, the serializer used for this result
     * type.
     */
    public final KSerializer serializer() {
        return IxdeRaFinalizeFileResult.$serializer.INSTANCE;
    }
}
