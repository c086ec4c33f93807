/*
 * Returns the shared BookAnnotation.$serializer.INSTANCE as the KSerializer for BookAnnotation
 * values.
 */
package com.galrovel.core.model;

import kotlinx.serialization.KSerializer;

public final class BookAnnotationCompanion {
    public final KSerializer serializer() {
        return BookAnnotation.$serializer.INSTANCE;
    }
}
