/*
 * Returns TocItemSerializer.INSTANCE, the one shared serializer, as TocItem's serializer.
 */
package app.reader3;

import kotlinx.serialization.KSerializer;

public final class TocItemCompanion {
    public final KSerializer serializer() {
        return TocItemSerializer.INSTANCE;
    }
}
