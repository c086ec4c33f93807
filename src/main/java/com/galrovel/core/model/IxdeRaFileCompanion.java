package com.galrovel.core.model;

import kotlinx.serialization.KSerializer;

public final class IxdeRaFileCompanion {
    /**
     * Returns IxdeRaFile.$serializer.INSTANCE, the serializer used for IxdeRaFile values.
     */
    public final KSerializer serializer() {
        return IxdeRaFile.$serializer.INSTANCE;
    }
}
