package com.galrovel.core.model;

import kotlinx.serialization.KSerializer;

public final class CreateAnnotationSerializerProvider {
    /**
     * Hands out CreateAnnotation.$serializer.INSTANCE instead of building a new serializer per
     * call.
     */
    public final KSerializer serializer() {
        return CreateAnnotation.$serializer.INSTANCE;
    }
}
