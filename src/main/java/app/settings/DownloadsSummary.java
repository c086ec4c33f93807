/*
 * Immutable value pairing a file count with a byte total. equals and hashCode both use the two
 * fields, so two summaries with the same numbers are interchangeable.
 */
package app.settings;

/**
 * Number of downloaded files and their total size in bytes.
 */
public final class DownloadsSummary {

    public final long totalBytes;

    public final int count;

    public DownloadsSummary(long totalBytes, int count) {
        this.totalBytes = totalBytes;
        this.count = count;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DownloadsSummary)) return false;
        DownloadsSummary downloadsSummary = (DownloadsSummary) obj;
        if (count != downloadsSummary.count) return false;
        if (totalBytes != downloadsSummary.totalBytes) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Count is hashed first and multiplied by 31. For example, count 2 and totalBytes 10 give
        // 31*2+10 = 72.
        int result = Integer.hashCode(count);
        result = 31 * result + Long.hashCode(totalBytes);
        return result;
    }

    @Override
    public String toString() {
        // Prints count before totalBytes, the reverse of the constructor's argument order.
        return "DownloadsSummary(count=" + count + ", totalBytes=" + totalBytes + ')';
    }
}
