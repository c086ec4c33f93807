/*
 * Returns the shared generated kotlinx serializer for CollectionBookIds.
 */
package com.galrovel.core.model;

import kotlinx.serialization.KSerializer;

public final class CollectionBookIdsSerializerProvider {

    public final KSerializer serializer() {
        return CollectionBookIds.$serializer.INSTANCE;
    }
}
