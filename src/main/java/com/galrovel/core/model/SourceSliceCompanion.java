/*
 * Returns the shared SourceSlice.$serializer INSTANCE as that type's KSerializer.
 */
package com.galrovel.core.model;

import kotlinx.serialization.KSerializer;

public final class SourceSliceCompanion {
    public final KSerializer<SourceSlice> serializer() {
        return SourceSlice.$serializer.INSTANCE;
    }
}
