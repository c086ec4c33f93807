/*
 * Carries the existing length that ByteRangeUtil.chooseResume resumes from. Equality and hashing
 * use only that offset, so two instances with equal offsets match as keys, and toString prints it
 * as Resume(offset=N).
 */
package app.download;

public final class ResumeOffset implements DashboardState {

    public final long offset;

    public ResumeOffset(long offset) {
        this.offset = offset;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResumeOffset)) {
            return false;
        }
        ResumeOffset that = (ResumeOffset) other;
        return this.offset == that.offset;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.offset);
    }

    @Override
    public final String toString() {
        return "Resume(offset=" + this.offset + ")";
    }
}
