/*
 * Returns the shared SearchResult.$serializer INSTANCE as that type's KSerializer.
 */
package com.galrovel.core.model;

import kotlinx.serialization.KSerializer;

public final class SearchResultCompanion {
    public final KSerializer<SearchResult> serializer() {
        return SearchResult.$serializer.INSTANCE;
    }
}
