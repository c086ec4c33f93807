/*
 * Immutable value for one chapter: its index in the list, its title, and its start and end times
 * in seconds. Equality compares all four fields, using Double.compare for the times, so NaN equals
 * NaN and 0.0 differs from -0.0.
 */
package player;

public final class ChapterRange {
    public final int index;
    public final String title;
    public final double startSec;
    public final double endSec;

    /**
     * The argument order differs from the field order: the two times come first, then index and
     * title.
     */
    public ChapterRange(double startSec, double endSec, int index, String title) {
        F5.k_2.f(title, "title");
        this.index = index;
        this.title = title;
        this.startSec = startSec;
        this.endSec = endSec;
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChapterRange)) {
            return false;
        }
        ChapterRange chapterRange = (ChapterRange) obj;
        if (index != chapterRange.index) {
            return false;
        }
        return F5.k_2.a(title, chapterRange.title) && Double.compare(startSec, chapterRange.startSec) == 0 && Double.compare(endSec, chapterRange.endSec) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash folds index, title, start and end in turn with multiplier 31, covering the same
        // fields that equals compares.
        int titleHash = B0.a.d(Integer.hashCode(index) * 31, 31, title);
        int startHash = android.support.v4.media.c_2.a(startSec, titleHash, 31);
        return startHash + Double.hashCode(endSec);
    }

    @Override
    public final String toString() {
        return "ChapterRange(index=" + index + ", title=" + title + ", startSec=" + startSec + ", endSec=" + endSec + ")";
    }
}
