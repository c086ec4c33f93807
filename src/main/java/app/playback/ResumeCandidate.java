/*
 * Immutable value for a book that might be resumed: its id, a progress percentage and a last
 * activity time in milliseconds, with equality and hashing over all three.
 */
package app.playback;

public final class ResumeCandidate {
    public final int bookId;
    public final double percentage;
    public final long lastActivityMillis;

    public ResumeCandidate(int bookId, double percentage, long lastActivityMillis) {
        this.bookId = bookId;
        this.percentage = percentage;
        this.lastActivityMillis = lastActivityMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResumeCandidate)) {
            return false;
        }
        ResumeCandidate resumeCandidate = (ResumeCandidate) obj;
        if (this.bookId != resumeCandidate.bookId) {
            return false;
        }
        // Double.compare treats NaN as equal to itself and 0.0 as unequal to -0.0, unlike ==.
        if (Double.compare(this.percentage, resumeCandidate.percentage) != 0) {
            return false;
        }
        // Two candidates for the same book with different activity times are not equal.
        return this.lastActivityMillis == resumeCandidate.lastActivityMillis;
    }

    @Override
    public final int hashCode() {
        // Starts from Integer.hashCode(bookId) * 31 and folds in percentage through the helper;
        // the lastActivityMillis hash is added next.
        int hash = android.support.v4.media.c_2.a(this.percentage, Integer.hashCode(this.bookId) * 31, 31);
        return Long.hashCode(this.lastActivityMillis) + hash;
    }

    @Override
    public final String toString() {
        return "ResumeCandidate(bookId=" + this.bookId + ", percentage=" + this.percentage + ", lastActivityMillis=" + this.lastActivityMillis + ")";
    }
}
