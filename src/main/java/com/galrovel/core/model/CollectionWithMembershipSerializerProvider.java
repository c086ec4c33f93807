/*
 * Returns the shared generated kotlinx serializer instance for CollectionWithMembership.
 */
package com.galrovel.core.model;

import kotlinx.serialization.KSerializer;

public final class CollectionWithMembershipSerializerProvider {

    public final KSerializer serializer() {
        return CollectionWithMembership.$serializer.INSTANCE;
    }
}
