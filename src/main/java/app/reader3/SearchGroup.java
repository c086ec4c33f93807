/*
 * Pairs a label with a list of hits, compared by value; hits is stored as Object, though the
 * constructor accepts only a List.
 */
package app.reader3;

import java.util.List;

public final class SearchGroup {
    public final String label;
    public final Object hits;

    public SearchGroup(String str, List list) {
        this.label = str;
        this.hits = list;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SearchGroup)) {
                return false;
            }
            SearchGroup searchGroup = (SearchGroup) obj;
            // Both fields are dereferenced here and in hashCode, so label and hits must be
            // non-null.
            if (!this.label.equals(searchGroup.label) || !this.hits.equals(searchGroup.hits)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return this.hits.hashCode() + (this.label.hashCode() * 31);
    }

    public final String toString() {
        return "SearchGroup(label=" + this.label + ", hits=" + this.hits + ")";
    }
}
