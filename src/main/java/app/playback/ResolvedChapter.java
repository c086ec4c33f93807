/*
 * Immutable chapter value holding a non-null title and a start offset named startSec, with
 * equality and hashing over both fields.
 */
package app.playback;

public final class ResolvedChapter {
    public final String title;
    public final double startSec;

    public ResolvedChapter(String title, double startSec) {
        H5.k_2.f(title, "title");
        this.title = title;
        this.startSec = startSec;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean sameTitle;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResolvedChapter)) {
            return false;
        }
        ResolvedChapter resolvedChapter = (ResolvedChapter) obj;
        sameTitle = H5.k_2.a(this.title, resolvedChapter.title);
        if (!sameTitle) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // which keeps equals consistent with Double.hashCode below.
        return Double.compare(this.startSec, resolvedChapter.startSec) == 0;
    }

    @Override
    public final int hashCode() {
        int titleHash = this.title.hashCode();
        // Formula: 31 * title hash + Double.hashCode(startSec), built from the same two fields
        // equals compares.
        return Double.hashCode(this.startSec) + (titleHash * 31);
    }

    @Override
    public final String toString() {
        return "ResolvedChapter(title=" + this.title + ", startSec=" + this.startSec + ")";
    }
}
