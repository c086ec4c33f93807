/*
 * Pairs a non-null chapter title with its start time in seconds as an immutable value, with
 * field-by-field equality, hashing and a readable string form.
 */
package player;

import internal.Intrinsics;

public final class ResolvedChapter {
    public final String title;
    public final double startSec;

    /**
     * Constructor for ResolvedChapter
     * @param title The chapter title
     * @param startSec The chapter start time in seconds
     */
    public ResolvedChapter(String title, double startSec) {
        // A null title fails here with the parameter name, which lets hashCode call title.hashCode
        // without a null check.
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.startSec = startSec;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResolvedChapter)) {
            return false;
        }
        ResolvedChapter other = (ResolvedChapter) obj;
        String otherTitle = other.title;
        // Titles are compared by content through areEqual, not by reference.
        if (!Intrinsics.areEqual(this.title, otherTitle)) {
            return false;
        }
        // Double.compare counts NaN start times as equal and tells 0.0 apart from -0.0.
        return Double.compare(this.startSec, other.startSec) == 0;
    }

    @Override
    public final int hashCode() {
        // Example: title "A" (hash 65) with start 0.0 gives 0 + 65 * 31 = 2015.
        return Double.hashCode(this.startSec) + (this.title.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ResolvedChapter(title=" + this.title + ", startSec=" + this.startSec + ")";
    }
}
