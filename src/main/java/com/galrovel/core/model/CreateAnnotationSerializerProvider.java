package com.galrovel.core.model;

import kotlinx.serialization.KSerializer;

public final class CreateAnnotationSerializerProvider {
    /**
     * Hands out CreateAnnotation.Serializer.INSTANCE instead of building a new serializer per
     * call.
     */
    public final KSerializer serializer() {
        return CreateAnnotation.Serializer.INSTANCE;
    }
}
