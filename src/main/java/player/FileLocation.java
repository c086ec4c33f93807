/*
 * Holds an immutable position made of a file index and a seconds offset, with value equality so
 * equal pairs also hash alike.
 */
package player;

public final class FileLocation {
    public final int index;
    public final double offsetSec;

    /**
     * Constructor for FileLocation
     * @param offsetSec The file offset in seconds
     * @param index The file index
     */
    public FileLocation(double offsetSec, int index) {
        // The constructor takes the offset first and the index second, the reverse of the field
        // order and of toString.
        this.index = index;
        this.offsetSec = offsetSec;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileLocation)) {
            return false;
        }
        FileLocation other = (FileLocation) obj;
        int otherIndex = other.index;
        if (this.index != otherIndex) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        return Double.compare(this.offsetSec, other.offsetSec) == 0;
    }

    @Override
    public final int hashCode() {
        // Example: index 2 and offset 0.0 give 0 + 2 * 31 = 62.
        return Double.hashCode(this.offsetSec) + (Integer.hashCode(this.index) * 31);
    }

    @Override
    public final String toString() {
        return "FileLocation(index=" + this.index + ", offsetSec=" + this.offsetSec + ")";
    }
}
