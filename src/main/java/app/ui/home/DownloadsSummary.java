/*
 * An immutable value that pairs a download count with a byte total and gives equality, hashing and
 * text output based on those two values.
 */
package app.ui.home;

/** Number of downloads and their total size in bytes. */
public final class DownloadsSummary {
    public final int count;
    public final long totalBytes;

    /**
     * The parameters are in the order totalBytes, count, which is the reverse of the fields and of
     * toString, so callers must not swap them.
     */
    public DownloadsSummary(long totalBytes, int count) {
        this.count = count;
        this.totalBytes = totalBytes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DownloadsSummary)) return false;
        DownloadsSummary that = (DownloadsSummary) other;
        return this.count != that.count ? false : this.totalBytes == that.totalBytes;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.count);
        // For count 2 and totalBytes 10 the result is 10 + 2 * 31 = 72.
        return Long.hashCode(this.totalBytes) + result * 31;
    }

    @Override
    public String toString() {
        return "DownloadsSummary(count=" + count + ", totalBytes=" + totalBytes + ")";
    }
}
