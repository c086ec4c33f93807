/*
 * Delivers a labelled list of search hits as a reader event; it holds the same two fields as
 * SearchGroup and follows the same equality rules.
 */
package app.reader3;

import java.util.List;

public final class SearchResults implements ReaderEvent {
    public final String label;
    public final Object hits;

    public SearchResults(String str, List list) {
        this.label = str;
        this.hits = list;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SearchResults)) {
                return false;
            }
            SearchResults searchResults = (SearchResults) obj;
            // Calls equals on label and hits directly, so both must be non-null, as hashCode also
            // requires.
            if (!this.label.equals(searchResults.label) || !this.hits.equals(searchResults.hits)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return this.hits.hashCode() + (this.label.hashCode() * 31);
    }

    public final String toString() {
        return "SearchResults(label=" + this.label + ", hits=" + this.hits + ")";
    }
}
