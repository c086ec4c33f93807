/*
 * Returns the shared AudiobookChapter.$serializer.INSTANCE as the KSerializer for AudiobookChapter
 * values.
 */
package com.galrovel.core.model;

import kotlinx.serialization.KSerializer;

public final class AudiobookChapterCompanion {
    public final KSerializer serializer() {
        return AudiobookChapter.$serializer.INSTANCE;
    }
}
