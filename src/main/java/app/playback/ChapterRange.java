/*
 * Holds one chapter's position in the list, its title, and its start and end in seconds, with
 * value equality over all four fields. ChapterRow compares endSec with the playback position and
 * shows endSec minus startSec as the chapter's length.
 */
package app.playback;

public final class ChapterRange {
    public final int index;
    public final double startSec;
    public final String title;
    public final double endSec;

    /**
     * The parameters come in a different order from the fields: start, end, index, title.
     */
    public ChapterRange(double startSec, double endSec, int index, String title) {
        H5.k_2.f(title, "title");
        this.index = index;
        this.title = title;
        this.startSec = startSec;
        this.endSec = endSec;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public final String toString() {
        return "ChapterRange(index=" + this.index + ", title=" + this.title + ", startSec=" + this.startSec + ", endSec=" + this.endSec + ")";
    }

    @Override
    public final int hashCode() {
        int combined = B0.a.d(Integer.hashCode(this.index) * 31, 31, this.title);
        int withStart = android.support.v4.media.c_2.a(this.startSec, combined, 31);
        return Double.hashCode(this.endSec) + withStart;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChapterRange)) {
            return false;
        }
        ChapterRange other = (ChapterRange) obj;
        // Seconds are compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0;
        // hashCode uses the same four fields.
        if (this.index != other.index || !H5.k_2.a(this.title, other.title) || Double.compare(this.startSec, other.startSec) != 0 || Double.compare(this.endSec, other.endSec) != 0) {
            return false;
        }
        return true;
    }
}
