/*
 * Returns the shared SaveFileProgress.$serializer INSTANCE as that type's KSerializer.
 */
package com.galrovel.core.model;

import kotlinx.serialization.KSerializer;

public final class SaveFileProgressCompanion {
    public final KSerializer<SaveFileProgress> serializer() {
        return SaveFileProgress.$serializer.INSTANCE;
    }
}
