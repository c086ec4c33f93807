/*
 * Immutable width-and-height value whose equality and hashing both use the two fields.
 */
package app.reader;

public final class PageSize {
    public final int height;
    public final int width;

    public PageSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PageSize)) {
            return false;
        }
        final PageSize other2 = (PageSize) other;
        return this.width == other2.width && this.height == other2.height;
    }

    public final int hashCode() {
        // The hash is width * 31 + height: width 2, height 3 gives 65, while width 3, height 2
        // gives 95, so swapped sizes usually hash apart.
        return Integer.hashCode(this.height) + Integer.hashCode(this.width) * 31;
    }

    public final String toString() {
        return "PageSize(width=" + this.width + ", height=" + this.height + ")";
    }
}
