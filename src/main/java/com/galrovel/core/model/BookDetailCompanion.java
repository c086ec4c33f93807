/*
 * Returns the shared BookDetail.$serializer.INSTANCE as the KSerializer for BookDetail values.
 */
package com.galrovel.core.model;

import kotlinx.serialization.KSerializer;

public final class BookDetailCompanion {
    public final KSerializer serializer() {
        return BookDetail.$serializer.INSTANCE;
    }
}
