/*
 * Holds a list of rectangles, and derives equality, hash code and text form from that list alone.
 * Two instances whose lists compare equal therefore stand in for each other as map keys or set
 * members.
 */
package app.reader.pdf;

import H5.Intrinsics;

import java.util.List;

public final class PdfTextMatch {
    /**
     * Only state of the match; hashCode calls rects.hashCode(), so a null list here throws there.
     */
    public final List rects;

    public PdfTextMatch(List rects) {
        this.rects = rects;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PdfTextMatch)) {
            return false;
        }
        PdfTextMatch other = (PdfTextMatch) obj;
        if (!Intrinsics.a(this.rects, other.rects)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.rects.hashCode();
    }

    @Override
    public final String toString() {
        return "PdfTextMatch(rects=" + this.rects + ")";
    }
}
