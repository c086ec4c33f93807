/*
 * Value type for the book now playing: equals and hashCode combine bookId, title, ranges and
 * positionSec, so any change in position gives an unequal object.
 */
package player;

import java.util.List;

/** Id, title, ranges and position of the current book. */
public final class CurrentBookInfo {

    public final int bookId;

    public final String title;

    /**
     * Declared as Object though the constructor takes a List; it must not be null, since equals
     * and hashCode call methods on it.
     */
    public final Object ranges;

    public final double positionSec;

    public CurrentBookInfo(final int bookId, final String title, final List ranges, final double positionSec) {
        F5.k_2.f(title, "title");
        this.bookId = bookId;
        this.title = title;
        this.ranges = ranges;
        this.positionSec = positionSec;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof CurrentBookInfo) {
                final CurrentBookInfo currentBookInfo = (CurrentBookInfo)o;
                // Double.compare makes NaN equal to NaN and 0.0 unequal to -0.0, unlike ==.
                return this.bookId == currentBookInfo.bookId && F5.k_2.a(this.title, currentBookInfo.title) && this.ranges.equals(currentBookInfo.ranges) && Double.compare(this.positionSec, currentBookInfo.positionSec) == 0;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final int b = B0.a.d(Integer.hashCode(this.bookId) * 31, 31, this.title);
        // Double.hashCode agrees with Double.compare, so equal objects hash alike even when the
        // position is NaN.
        return Double.hashCode(this.positionSec) + (b + this.ranges.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        return "CurrentBookInfo(bookId=" + this.bookId + ", title=" + this.title + ", ranges=" + this.ranges + ", positionSec=" + this.positionSec + ")";
    }
}
