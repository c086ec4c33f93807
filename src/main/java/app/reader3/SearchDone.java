/*
 * Reports the end of a search as a reader event: a hit total and a capped flag, compared by value.
 */
package app.reader3;

public final class SearchDone implements ReaderEvent {
    public final int total;
    public final boolean capped;

    public SearchDone(int total, boolean capped) {
        this.total = total;
        this.capped = capped;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchDone)) {
            return false;
        }
        SearchDone searchDone = (SearchDone) obj;
        return this.total == searchDone.total && this.capped == searchDone.capped;
    }

    public final int hashCode() {
        // Example: total 3 and capped true give 3 * 31 + 1231 = 1324, since Boolean.hashCode(true)
        // is 1231.
        return Boolean.hashCode(this.capped) + (Integer.hashCode(this.total) * 31);
    }

    public final String toString() {
        return "SearchDone(total=" + this.total + ", capped=" + this.capped + ")";
    }
}
