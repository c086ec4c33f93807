/*
 * Returns the shared BookAuthorRef.$serializer.INSTANCE as the KSerializer for BookAuthorRef
 * values.
 */
package com.galrovel.core.model;

import kotlinx.serialization.KSerializer;

public final class BookAuthorRefCompanion {
    public final KSerializer serializer() {
        return BookAuthorRef.$serializer.INSTANCE;
    }
}
