/*
 * A value object for the book now playing, holding its id, title, chapter ranges and position in
 * seconds, with equality field by field.
 */
package app.playback;

import checks.Intrinsics;
import common.HashHelper;

import java.util.List;

public final class CurrentBookInfo {
    public final int bookId;
    public final String title;
    /**
     * Typed as Object but always set from the List argument. MediaItemBuilder reads it both as an
     * Iterable of ChapterRange and as a List. It is not null-checked, yet equals and hashCode call
     * it directly, so it must be non-null.
     */
    public final Object ranges;
    public final double positionSec;

    public CurrentBookInfo(int i, String str, List list, double d) {
        Intrinsics.checkNotNullParameter(str, "title");
        this.bookId = i;
        this.title = str;
        this.ranges = list;
        this.positionSec = d;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CurrentBookInfo) {
                CurrentBookInfo other = (CurrentBookInfo) obj;
                // Double.compare treats two NaN positions as equal and 0.0 as different from -0.0,
                // unlike ==.
                if (this.bookId == other.bookId && Intrinsics.areEqual(this.title, other.title) && this.ranges.equals(other.ranges) && Double.compare(this.positionSec, other.positionSec) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds in the same four fields that equals compares, so equal objects get equal hashes.
        int hash = HashHelper.mixHash(Integer.hashCode(this.bookId) * 31, 31, this.title);
        int rangesHash = (this.ranges.hashCode() + hash) * 31;
        return Double.hashCode(this.positionSec) + rangesHash;
    }

    @Override
    public final String toString() {
        return "CurrentBookInfo(bookId=" + this.bookId + ", title=" + this.title + ", ranges=" + this.ranges + ", positionSec=" + this.positionSec + ")";
    }
}
