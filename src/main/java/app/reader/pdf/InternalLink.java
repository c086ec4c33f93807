/*
 * Pairs a destination page number with the page rectangles that trigger it, as the PageLink
 * variant for jumps inside the document. Equality and hashing use both the rectangles and
 * targetPage.
 */
package app.reader.pdf;

import java.util.List;

public final class InternalLink implements PageLink {
    public final List rects;
    public final int targetPage;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InternalLink)) {
            return false;
        }
        InternalLink internalLink = (InternalLink) obj;
        return H5.k_2.a(this.rects, internalLink.rects) && this.targetPage == internalLink.targetPage;
    }

    /**
     * Example: targetPage 4 with rects hashing to 1 gives 4 + 31 * 1 = 35.
     */
    public final int hashCode() {
        return Integer.hashCode(this.targetPage) + (this.rects.hashCode() * 31);
    }

    public final String toString() {
        return "Internal(rects=" + this.rects + ", targetPage=" + this.targetPage + ")";
    }

    public InternalLink(int i2, List list) {
        this.rects = list;
        this.targetPage = i2;
    }

    @Override
    public final List getRects() {
        return this.rects;
    }
}
