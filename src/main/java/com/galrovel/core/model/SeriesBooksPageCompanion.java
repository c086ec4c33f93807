/*
 * Returns the shared SeriesBooksPage.$serializer INSTANCE as that type's KSerializer.
 */
package com.galrovel.core.model;

import kotlinx.serialization.KSerializer;

public final class SeriesBooksPageCompanion {
    public final KSerializer<SeriesBooksPage> serializer() {
        return SeriesBooksPage.$serializer.INSTANCE;
    }
}
