/*
 * Immutable record of one book's saved audio position: the file being played, the offset in
 * seconds, a percentage, an update time and a dirty flag. Equality compares every field and uses
 * Double.compare for the two doubles, so two NaN positions count as equal while 0.0 and -0.0 do
 * not.
 */
package app.library.db;

public final class AudioProgressEntity {
    public final int bookId;
    public final int currentFileId;
    public final double positionSeconds;
    public final double percentage;
    public final long updatedAt;
    public final boolean dirty;

    /**
     * Arguments map by position in field order, and AudioProgressQuery passes cursor values in
     * exactly this order, so swapping two parameters silently mislabels the stored columns.
     */
    public AudioProgressEntity(int i, int i2, double d, double d2, long j, boolean z) {
        this.bookId = i;
        this.currentFileId = i2;
        this.positionSeconds = d;
        this.percentage = d2;
        this.updatedAt = j;
        this.dirty = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioProgressEntity)) {
            return false;
        }
        AudioProgressEntity audioProgressEntity = (AudioProgressEntity) obj;
        return this.bookId == audioProgressEntity.bookId && this.currentFileId == audioProgressEntity.currentFileId && Double.compare(this.positionSeconds, audioProgressEntity.positionSeconds) == 0 && Double.compare(this.percentage, audioProgressEntity.percentage) == 0 && this.updatedAt == audioProgressEntity.updatedAt && this.dirty == audioProgressEntity.dirty;
    }

    public final int hashCode() {
        // Starts from Integer.hashCode(bookId) times 31, threads each later field through the
        // nested calls with 31, and adds Boolean.hashCode(dirty) last, so entities that are equal
        // hash alike.
        return Boolean.hashCode(this.dirty) + android.support.v4.media.c_2.e(android.support.v4.media.c_2.a(this.percentage, android.support.v4.media.c_2.a(this.positionSeconds, w.i.a(this.currentFileId, Integer.hashCode(this.bookId) * 31, 31), 31), 31), 31, this.updatedAt);
    }

    public final String toString() {
        return "AudioProgressEntity(bookId=" + this.bookId + ", currentFileId=" + this.currentFileId + ", positionSeconds=" + this.positionSeconds + ", percentage=" + this.percentage + ", updatedAt=" + this.updatedAt + ", dirty=" + this.dirty + ")";
    }
}
