/*
 * Returns the single UpdateIxdeRaFileRequest.$serializer INSTANCE as that type's KSerializer.
 */
package com.galrovel.core.model;

import kotlinx.serialization.KSerializer;

public final class UpdateIxdeRaFileRequestCompanion {
    public final KSerializer<UpdateIxdeRaFileRequest> serializer() {
        return UpdateIxdeRaFileRequest.$serializer.INSTANCE;
    }
}
