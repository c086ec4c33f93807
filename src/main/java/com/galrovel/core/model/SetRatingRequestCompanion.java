/*
 * Returns the shared SetRatingRequest.$serializer INSTANCE as that type's KSerializer.
 */
package com.galrovel.core.model;

import kotlinx.serialization.KSerializer;

public final class SetRatingRequestCompanion {
    public final KSerializer<SetRatingRequest> serializer() {
        return SetRatingRequest.$serializer.INSTANCE;
    }
}
