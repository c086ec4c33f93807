/*
 * Returns the shared NarratorRef.$serializer INSTANCE as that type's KSerializer.
 */
package com.galrovel.core.model;

import kotlinx.serialization.KSerializer;

public final class NarratorRefCompanion {
    public final KSerializer<NarratorRef> serializer() {
        return NarratorRef.$serializer.INSTANCE;
    }
}
