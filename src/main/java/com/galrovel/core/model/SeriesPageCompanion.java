/*
 * Returns the shared SeriesPage.$serializer INSTANCE as its KSerializer.
 */
package com.galrovel.core.model;

import kotlinx.serialization.KSerializer;

public final class SeriesPageCompanion {
    public final KSerializer<SeriesPage> serializer() {
        return SeriesPage.$serializer.INSTANCE;
    }
}
