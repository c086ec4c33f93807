/*
 * A value pair of a file index and an offset in seconds, compared and hashed on both fields.
 */
package app.playback;

public final class FileLocation {
    public final int index;
    public final double offsetSec;

    /**
     * The constructor takes the offset first and the index second, the reverse of the field order
     * and of toString.
     */
    public FileLocation(double d, int i) {
        this.index = i;
        this.offsetSec = d;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FileLocation) {
                FileLocation other = (FileLocation) obj;
                // Double.compare treats NaN offsets as equal and 0.0 as different from -0.0.
                return this.index == other.index && Double.compare(this.offsetSec, other.offsetSec) == 0;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.offsetSec) + (Integer.hashCode(this.index) * 31);
    }

    @Override
    public final String toString() {
        return "FileLocation(index=" + this.index + ", offsetSec=" + this.offsetSec + ")";
    }
}
