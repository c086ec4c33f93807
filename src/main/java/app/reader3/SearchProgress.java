/*
 * Reports a search progress value as a reader event, compared by value.
 */
package app.reader3;

public final class SearchProgress implements ReaderEvent {
    public final double progress;

    public SearchProgress(double progress) {
        this.progress = progress;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchProgress)) {
            return false;
        }
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==.
        return Double.compare(this.progress, ((SearchProgress) obj).progress) == 0;
    }

    public final int hashCode() {
        return Double.hashCode(this.progress);
    }

    public final String toString() {
        return "SearchProgress(progress=" + this.progress + ")";
    }
}
