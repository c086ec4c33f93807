package player;

public final class ResumeCandidate {
    public final int bookId;
    public final double percentage;
    public final long lastActivityMillis;

    public ResumeCandidate(int bookId, double percentage, long lastActivityMillis) {
        this.bookId = bookId;
        this.percentage = percentage;
        this.lastActivityMillis = lastActivityMillis;
    }

    /**
     * Percentage goes through Double.compare, so two NaN values count as equal while 0.0 and -0.0
     * do not, unlike ==.
     */
    @Override
    public final boolean equals(Object object) {
        // If the object is compared with itself then return true
        if (this == object) return true;
        // Check if the object is an instance of ResumeCandidate or not
        if (!(object instanceof ResumeCandidate other)) return false;
        // Compare fields of the object with this object's fields
        if (
            bookId != other.bookId ||
            Double.compare(percentage, other.percentage) != 0
        ) return false;
        return lastActivityMillis == other.lastActivityMillis;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(bookId) * 31;
        result = android.support.v4.media.c_2.a(percentage, result, 31);
        // Long.hashCode folds the high and low 32 bits with XOR; for example, 1L << 32 hashes to
        // 1.
        return Long.hashCode(lastActivityMillis) + result;
    }

    @Override
    public final String toString() {
        return "ResumeCandidate(bookId=" + bookId +
                ", percentage=" + percentage +
                ", lastActivityMillis=" + lastActivityMillis + ")";
    }
}
