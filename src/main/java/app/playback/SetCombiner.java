/*
 * Adapts a two-argument function to java.util.function.BiFunction: apply casts the stored source
 * to SetMerger, calls its i with both arguments and casts the result to Set.
 */
package app.playback;

import G5.e_2;
import util.SetMerger;

import java.util.Set;
import java.util.function.BiFunction;

// Exposes a set-merging function as a BiFunction.
public final class SetCombiner implements BiFunction {
    public final int kind;
    public final e_2 source;

    public SetCombiner(e_2 function2, int kind) {
        this.kind = kind;
        this.source = function2;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // Both branches make the same call, so kind does not change the result, and a source that
        // is not a SetMerger throws ClassCastException.
        switch (this.kind) {
            case 0:
                return (Set) ((SetMerger) this.source).i(obj, obj2);
            default:
                return (Set) ((SetMerger) this.source).i(obj, obj2);
        }
    }
}
