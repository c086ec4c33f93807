/*
 * Holds the rectangles of one text match. hashCode is rects.hashCode(), and equals compares the
 * rects fields through F5.k_2.a, so the list alone decides equality.
 */
package app.reader;

import java.util.List;

public final class PdfTextMatch {
    public final List rects;

    public PdfTextMatch(List rects) {
        this.rects = rects;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof PdfTextMatch) && F5.k_2.a(this.rects, ((PdfTextMatch) other).rects);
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
