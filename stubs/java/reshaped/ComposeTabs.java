/*
 * Stands in for Kotlin collection and text helpers that R8 reshaped where the tab list is read
 * (app.nav.BottomTabs): split(vararg chars) with its defaults folded in, and take, plus(element)
 * and dropLast(1) with their arguments in another order or dropped. Each hands on to the real
 * function.
 */
package reshaped;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class ComposeTabs {
    private ComposeTabs() {
    }

    /** CharSequence.split(vararg delimiters) (N5.j_2.z0), not ignoring case, with no limit. */
    public static List split(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** Iterable.take(n) (r5.l_2.h0), which R8 gave the count first. */
    public static List take(int n, Iterable elements) {
        return CollectionsKt.take(elements, n);
    }

    /** Collection.plus(element) (r5.l_2.b0), which R8 gave the element first. */
    public static List plus(Object element, Collection elements) {
        return CollectionsKt.plus(elements, element);
    }

    /** List.dropLast(1) (r5.l_2.O), whose count R8 folded in. */
    public static List dropLast(List elements) {
        return CollectionsKt.dropLast(elements, 1);
    }
}
