/*
 * Returns the shared AudiobookBookmark.$serializer.INSTANCE as the KSerializer for
 * AudiobookBookmark values.
 */
package com.galrovel.core.model;

import kotlinx.serialization.KSerializer;

public final class AudiobookBookmarkCompanion {
    public final KSerializer serializer() {
        return AudiobookBookmark.$serializer.INSTANCE;
    }
}
