/*
 * Returns CreateBookBookmark's shared $serializer instance, typed as a plain KSerializer, on each
 * call.
 */
package com.galrovel.core.model;

import kotlinx.serialization.KSerializer;

public final class CreateBookBookmarkCompanion {
    public final KSerializer serializer() {
        return CreateBookBookmark.$serializer.INSTANCE;
    }
}
