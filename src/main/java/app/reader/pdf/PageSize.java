/*
 * Holds a page's width and height as a value compared field by field.
 */
package app.reader.pdf;

public final class PageSize {
    public final int height;
    public final int width;

    public PageSize(int i, int i2) {
        this.width = i;
        this.height = i2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageSize)) {
            return false;
        }
        PageSize pageSize = (PageSize) obj;
        return this.width == pageSize.width && this.height == pageSize.height;
    }

    public final int hashCode() {
        // Example: width 600 and height 800 give 800 + 31 * 600 = 19400.
        return Integer.hashCode(this.height) + (Integer.hashCode(this.width) * 31);
    }

    public final String toString() {
        return "PageSize(width=" + this.width + ", height=" + this.height + ")";
    }
}
