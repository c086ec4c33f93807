/*
 * Returns the shared serializer instance for BookFileRef on each call.
 */
package com.galrovel.core.model;

import kotlinx.serialization.KSerializer;

public final class BookFileRefCompanion {
    public final KSerializer serializer() {
        return BookFileRef.$serializer.INSTANCE;
    }
}
