/*
 * Returns the shared Pagination.$serializer INSTANCE as its KSerializer.
 */
package com.galrovel.core.model;

import kotlinx.serialization.KSerializer;

public final class PaginationCompanion {
    public final KSerializer<Pagination> serializer() {
        return Pagination.$serializer.INSTANCE;
    }
}
