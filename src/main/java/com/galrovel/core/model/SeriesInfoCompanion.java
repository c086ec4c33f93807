/*
 * Returns the shared SeriesInfo.$serializer INSTANCE as its KSerializer.
 */
package com.galrovel.core.model;

import kotlinx.serialization.KSerializer;

public final class SeriesInfoCompanion {
    public final KSerializer<SeriesInfo> serializer() {
        return SeriesInfo.$serializer.INSTANCE;
    }
}
