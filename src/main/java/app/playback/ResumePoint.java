/*
 * Pairs an AudioProgress with a last-activity time in milliseconds as a value type. Two instances
 * are equal when both the progress and the timestamp match, and hashCode is built from the same
 * two fields.
 */
package app.playback;

import com.galrovel.core.model.AudioProgress;

public final class ResumePoint {
    public final AudioProgress progress;
    public final long lastActivityMillis;

    public ResumePoint(AudioProgress audioProgress, long lastActivityMillis) {
        this.progress = audioProgress;
        this.lastActivityMillis = lastActivityMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResumePoint)) {
            return false;
        }
        ResumePoint resumePoint = (ResumePoint) obj;
        // Progress is compared through H5.k_2.a and the timestamp by plain ==, so both must match
        // for equality.
        return H5.k_2.a(this.progress, resumePoint.progress) && this.lastActivityMillis == resumePoint.lastActivityMillis;
    }

    @Override
    public final int hashCode() {
        // The hash is the progress hash times 31 plus the Long hash of the timestamp, keeping it
        // consistent with equals.
        return Long.hashCode(this.lastActivityMillis) + (this.progress.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ResumePoint(progress=" + this.progress + ", lastActivityMillis=" + this.lastActivityMillis + ")";
    }
}
