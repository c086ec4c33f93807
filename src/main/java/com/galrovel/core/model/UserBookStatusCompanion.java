/*
 * Returns the shared UserBookStatus.$serializer INSTANCE as that type's KSerializer.
 */
package com.galrovel.core.model;

import kotlinx.serialization.KSerializer;

public final class UserBookStatusCompanion {
    public final KSerializer<UserBookStatus> serializer() {
        return UserBookStatus.$serializer.INSTANCE;
    }
}
