/*
 * Records a book's rating and the time it was set. rating is a nullable Integer, so a row can
 * carry no rating value at all. equals, hashCode and toString each use all three fields.
 */
package app.library.db;

import kotlin.jvm.internal.Intrinsics;

public final class PendingRatingEntity {
    public final int bookId;
    public final Integer rating;
    public final long updatedAt;

    public PendingRatingEntity(int bookId, Integer rating, long updatedAt) {
        this.bookId = bookId;
        this.rating = rating;
        this.updatedAt = updatedAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingRatingEntity)) {
            return false;
        }
        PendingRatingEntity entity = (PendingRatingEntity) obj;
        if (this.bookId != entity.bookId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rating, entity.rating)) {
            return false;
        }
        // updatedAt is part of equality, so the same rating set at two different times gives
        // unequal objects.
        return this.updatedAt == entity.updatedAt;
    }

    @Override
    public final int hashCode() {
        int iHashCode = Integer.hashCode(this.bookId) * 31;
        Integer num = this.rating;
        // Example: bookId 1, null rating and updatedAt 0 give (1*31 + 0)*31 + 0 = 961.
        return Long.hashCode(this.updatedAt) + ((iHashCode + (num == null ? 0 : num.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PendingRatingEntity(bookId=");
        sb.append(this.bookId);
        sb.append(", rating=");
        sb.append(this.rating);
        sb.append(", updatedAt=");
        return android.support.v4.media.c_2.k(this.updatedAt, ")", sb);
    }
}
