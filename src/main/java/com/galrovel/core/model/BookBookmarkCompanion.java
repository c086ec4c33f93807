package com.galrovel.core.model;

import kotlinx.serialization.KSerializer;

public final class BookBookmarkCompanion {
    /**
     * Returns BookBookmark.BookBookmarkSerializer.INSTANCE, the serializer used for BookBookmark values.
     */
    public final KSerializer serializer() {
        return BookBookmark.BookBookmarkSerializer.INSTANCE;
    }
}
