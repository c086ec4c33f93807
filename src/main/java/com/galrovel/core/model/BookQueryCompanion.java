/*
 * Returns the shared serializer instance for BookQuery on each call.
 */
package com.galrovel.core.model;

import kotlinx.serialization.KSerializer;

public final class BookQueryCompanion {
    public final KSerializer serializer() {
        return BookQuery.$serializer.INSTANCE;
    }
}
