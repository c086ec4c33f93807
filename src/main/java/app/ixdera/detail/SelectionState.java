/*
 * An immutable selection record with an active flag, a selectAll flag, a set of ids and a set of
 * excluded ids. Both sets go through F5.k_2.f before they are stored. copy builds a new record
 * whose fields come from its arguments or from the old record, chosen by bits of a mask. equals,
 * hashCode and toString cover all four fields.
 */
package app.ixdera.detail;

import java.util.LinkedHashSet;
import java.util.Set;

public final class SelectionState {
    public final boolean active;
    public final boolean selectAll;
    public final Set ids;
    public final Set excluded;

    // Bit 1 clears the active flag, bit 4 replaces the given ids with an empty set.
    public SelectionState(int i, Set set) {
        // Example: i = 0 gives active true with the given set, and i = 5 gives active false with
        // ids set to r5.v_2.i; selectAll is always false and excluded is always r5.v_2.i.
        this((i & 1) == 0, false, (i & 4) != 0 ? r5.v_2.i : set, r5.v_2.i);
    }

    public SelectionState(boolean active, boolean selectAll, Set set, Set excluded) {
        F5.k_2.f(set, "ids");
        F5.k_2.f(excluded, "excluded");
        this.active = active;
        this.selectAll = selectAll;
        this.ids = set;
        this.excluded = excluded;
    }

    /**
     * The mask bits differ from the short constructor: bit 1 keeps the old active flag, and when
     * it is clear active becomes true. Bit 4 keeps the old ids and bit 8 keeps the old excluded
     * set. No bit controls selectAll, which is always carried over. Example: i = 13 keeps every
     * field, while i = 0 sets active to true and takes both sets from the arguments.
     */
    public static SelectionState copy(SelectionState selectionState, LinkedHashSet set, LinkedHashSet excluded, int i) {
        Set idSet = set;
        Set excludedSet = excluded;
        boolean active = (i & 1) != 0 ? selectionState.active : true;
        if ((i & 4) != 0) {
            idSet = selectionState.ids;
        }
        if ((i & 8) != 0) {
            excludedSet = selectionState.excluded;
        }
        // These checks run after the mask is applied, so a null argument whose keep bit is set has
        // already been replaced by the old set.
        F5.k_2.f(idSet, "ids");
        F5.k_2.f(excludedSet, "excluded");
        return new SelectionState(active, selectionState.selectAll, idSet, excludedSet);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectionState)) {
            return false;
        }
        SelectionState that = (SelectionState) other;
        return this.active == that.active && this.selectAll == that.selectAll && F5.k_2.a(this.ids, that.ids) && F5.k_2.a(this.excluded, that.excluded);
    }

    public int hashCode() {
        // The excluded set's hash is added last, after the flags and the ids are combined and
        // multiplied by 31.
        return this.excluded.hashCode() + (this.ids.hashCode() + android.support.v4.media.c_2.g(Boolean.hashCode(this.active) * 31, 31, this.selectAll)) * 31;
    }

    public String toString() {
        return "SelectionState(active=" + this.active + ", selectAll=" + this.selectAll + ", ids=" + this.ids + ", excluded=" + this.excluded + ")";
    }
}
