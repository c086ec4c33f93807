/*
 * Returns the shared BookCard.$serializer.INSTANCE as the KSerializer for BookCard values.
 */
package com.galrovel.core.model;

import kotlinx.serialization.KSerializer;

public final class BookCardCompanion {
    public final KSerializer serializer() {
        return BookCard.$serializer.INSTANCE;
    }
}
