/*
 * Immutable record of a search: the query, its scope and the resulting entries, with equals,
 * hashCode and toString based on those three values.
 */
package app.playback;

import H5.k_2;

import java.util.List;

public final class SearchSnapshot {
    public final String query;
    public final String scope;
    public final List entries;

    public SearchSnapshot(String query, String scope, List entries) {
        k_2.f(query, "query");
        k_2.f(scope, "scope");
        k_2.f(entries, "entries");
        this.query = query;
        this.scope = scope;
        this.entries = entries;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchSnapshot)) {
            return false;
        }
        SearchSnapshot searchSnapshot = (SearchSnapshot) obj;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!k_2.a(this.query, searchSnapshot.query) || !k_2.a(this.scope, searchSnapshot.scope) || !k_2.a(this.entries, searchSnapshot.entries)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The query's hash times 31 is combined with scope by a helper, and then the entries' hash
        // is added; any field added to equals must be added here too so that equal snapshots hash
        // alike.
        return this.entries.hashCode() + B0.a.d(this.query.hashCode() * 31, 31, this.scope);
    }

    @Override
    public final String toString() {
        return "SearchSnapshot(query=" + this.query + ", scope=" + this.scope + ", entries=" + this.entries + ")";
    }

}
