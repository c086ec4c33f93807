/*
 * Returns the shared SortSpec.$serializer INSTANCE as its KSerializer.
 */
package com.galrovel.core.model;

import kotlinx.serialization.KSerializer;

public final class SortSpecCompanion {
    public final KSerializer<SortSpec> serializer() {
        return SortSpec.$serializer.INSTANCE;
    }
}
