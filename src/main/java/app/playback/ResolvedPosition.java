/*
 * Immutable value holding a resolved playback point: the PlayerData it came from, an index, a
 * position in milliseconds, a speed, and whether that speed is stored per book. Equality and
 * hashing cover all five fields.
 */
package app.playback;

public final class ResolvedPosition {
    public final PlayerData source;
    public final int index;
    public final long positionMs;
    public final float speed;
    public final boolean speedIsPerBook;

    public ResolvedPosition(PlayerData source, int index, long positionMs, float speed, boolean speedIsPerBook) {
        this.source = source;
        this.index = index;
        this.positionMs = positionMs;
        this.speed = speed;
        this.speedIsPerBook = speedIsPerBook;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ResolvedPosition)) {
            return false;
        }
        ResolvedPosition resolvedPosition = (ResolvedPosition) o;
        // Float.compare treats two NaN speeds as equal and 0.0f and -0.0f as different, unlike ==.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.source, resolvedPosition.source) && this.index == resolvedPosition.index && this.positionMs == resolvedPosition.positionMs && Float.compare(this.speed, resolvedPosition.speed) == 0 && this.speedIsPerBook == resolvedPosition.speedIsPerBook;
    }

    @Override
    public final int hashCode() {
        // Calls source.hashCode() directly, so hashing needs a non-null source, even though equals
        // tolerates null.
        return Boolean.hashCode(this.speedIsPerBook) + android.support.v4.media.c_2.b(this.speed, android.support.v4.media.c_2.e(hashing.HashUtils.combine(this.index, this.source.hashCode() * 31, 31), 31, this.positionMs), 31);
    }

    @Override
    public final String toString() {
        // The printed label is Resolved, not the class name.
        return "Resolved(data=" + this.source + ", index=" + this.index + ", positionMs=" + this.positionMs + ", speed=" + this.speed + ", speedIsPerBook=" + this.speedIsPerBook + ")";
    }
}
