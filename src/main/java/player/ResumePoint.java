package player;

import com.galrovel.core.model.AudioProgress;

/**
 * Value type: equals and hashCode both use progress and lastActivityMillis, so equal points hash
 * alike.
 */
public final class ResumePoint {
    public final AudioProgress progress;
    public final long lastActivityMillis;
    public ResumePoint(AudioProgress progress, long lastActivityMills) {
        this.progress = progress;
        this.lastActivityMillis = lastActivityMills;
    }

    @Override
    public final boolean equals(Object object) {
        // If the object is compared with itself then return true
        if (this == object) return true;
        // Check if the object is an instance of ResumePoint or not
        if (!(object instanceof ResumePoint other)) return false;
        // The progress must be equal
        if (!F5.k_2.a(this.progress, other.progress)) return false;
        // The last activity millis must be equal
        return this.lastActivityMillis == other.lastActivityMillis;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException when progress is null.
        int result = progress.hashCode();
        // With a progress hash of 1 and lastActivityMillis of 2, the result is 31 + 2 = 33.
        result = 31 * result + Long.hashCode(lastActivityMillis);
        return result;
    }

    @Override
    public final String toString() {
        return "ResumePoint(" +
                "progress=" + progress +
                ", lastActivityMillis=" + lastActivityMillis +
                ")";
    }

}
