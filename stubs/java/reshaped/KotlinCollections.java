/*
 * Stands in for Kotlin's Set.plus(Iterable), whose name also fits plus(element) and so can't be
 * told apart in the map.
 */
package reshaped;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class KotlinCollections {
    private KotlinCollections() {
    }

    public static <T> Set<T> plusAll(Set<? extends T> set, Iterable<? extends T> elements) {
        return SetsKt.plus(set, elements);
    }
}
