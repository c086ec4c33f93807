package com.galrovel.core.model;

import kotlinx.serialization.KSerializer;

public final class IxdeRaFilesPageCompanion {
    /**
     * Returns IxdeRaFilesPage.$serializer.INSTANCE, the serializer used for IxdeRaFilesPage
     * values.
     */
    public final KSerializer serializer() {
        return IxdeRaFilesPage.$serializer.INSTANCE;
    }
}
