/*
 * Gives callers the shared LibrarySortSerializer instance for LibrarySort.
 */
package library.filters;

import kotlinx.serialization.KSerializer;

public final class LibrarySortCompanion {
    public final KSerializer serializer() {
        return LibrarySortSerializer.INSTANCE;
    }
}
