/*
 * Holds the three decoded parts of an alphabet id: the parent listing id and the mediaIds of the
 * first and last entries in a range. Equality compares all three fields, and hashCode mixes all
 * three, so equal groups hash alike.
 */
package app.playback;

public final class AlphabetGroup {
    public final String first;
    public final String last;
    public final String parent;

    public AlphabetGroup(String parent, String first, String last) {
        this.parent = parent;
        this.first = first;
        this.last = last;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AlphabetGroup)) {
            return false;
        }
        AlphabetGroup alphabetGroup = (AlphabetGroup) o;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.parent, alphabetGroup.parent) && kotlin.jvm.internal.Intrinsics.areEqual(this.first, alphabetGroup.first) && kotlin.jvm.internal.Intrinsics.areEqual(this.last, alphabetGroup.last);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on parent and last directly, so both must be non-null here, even though
        // equals accepts nulls.
        return this.last.hashCode() + B0.a.d(this.parent.hashCode() * 31, 31, this.first);
    }

    @Override
    public final String toString() {
        return android.support.v4.media.StringBuilders.appendAndClose(new StringBuilder("AlphabetGroup(parent=").append(this.parent).append(", first=").append(this.first).append(", last="), this.last, ")");
    }
}
