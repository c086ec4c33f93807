package com.galrovel.core.model;

import kotlinx.serialization.KSerializer;

public final class ComicPagesSerializerProvider {
    /**
     * Hands out ComicPages.$serializer.INSTANCE instead of building a new serializer per call.
     */
    public final KSerializer serializer() {
        return ComicPages.$serializer.INSTANCE;
    }
}
