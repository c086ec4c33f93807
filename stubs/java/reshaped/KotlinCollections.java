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

    /** Kotlin's listOf(vararg elements) (t5.n_2.C), named here by its one form. */
    public static java.util.List listOfAll(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    /** Kotlin's List.getOrNull(index) (r5.l_2.S), which R8 gave the index first. */
    public static Object getOrNull(int index, java.util.List list) {
        return kotlin.collections.CollectionsKt.getOrNull(list, index);
    }

    /** Kotlin's Iterable.chunked(size) (collections.CollectionUtilsKt.chunked), which R8 gave the size first. */
    public static java.util.ArrayList chunked(int size, Iterable items) {
        return new java.util.ArrayList(kotlin.collections.CollectionsKt.chunked(items, size));
    }
}
