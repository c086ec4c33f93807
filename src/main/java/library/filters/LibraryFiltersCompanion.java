/*
 * Gives callers the shared LibraryFiltersSerializer instance for BookFilters.
 */
package library.filters;

import kotlinx.serialization.KSerializer;

public final class LibraryFiltersCompanion {
    public final KSerializer serializer() {
        return LibraryFiltersSerializer.INSTANCE;
    }
}
