/*
 * A value key for a slice of a browse group, built by MediaItemBuilder.parseGroupId from ids of
 * the form group/<parent>/<start>/<end>. Equality and hashing cover parent, start and end.
 */
package app.playback;

import kotlin.jvm.internal.Intrinsics;
import hashing.HashUtils;

public final class GroupKey {
    public final String parent;
    public final int start;
    public final int end;

    /**
     * The arguments come in the order start, end, parent, which differs from the field order.
     * parseGroupId only returns keys with start at least 0 and end above start, but this
     * constructor checks neither.
     */
    public GroupKey(int i, int i2, String str) {
        Intrinsics.checkNotNullParameter(str, "parent");
        this.parent = str;
        this.start = i;
        this.end = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupKey)) {
            return false;
        }
        GroupKey groupKey = (GroupKey) obj;
        if (!Intrinsics.areEqual(this.parent, groupKey.parent)) {
            return false;
        }
        if (this.start != groupKey.start) {
            return false;
        }
        return this.end == groupKey.end;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.end) + HashUtils.combine(this.start, this.parent.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        // The text starts with Group(, not GroupKey(.
        StringBuilder chained = new StringBuilder("Group(parent=");
        chained.append(this.parent);
        chained.append(", start=");
        chained.append(this.start);
        chained.append(", end=");
        return B0.a.j(chained, this.end, ")");
    }
}
