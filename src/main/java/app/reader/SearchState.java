/*
 * Immutable snapshot of a search: the query text, whether a search is running, the hits found and
 * the index of the active hit. Equality compares all four fields in that order, and hashing
 * combines all four.
 */
package app.reader;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SearchState {
    public final String query;
    public final boolean running;
    public final List<SearchHit> hits;
    public final int activeIndex;


    /**
     * Query and hits must be non-null or this throws. activeIndex is stored as given, with no
     * check against the size of hits.
     */
    public SearchState(String query, boolean running, List<SearchHit> hits, int activeIndex) {
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(hits, "hits");
        this.query = query;
        this.running = running;
        this.hits = hits;
        this.activeIndex = activeIndex;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof SearchState)) {
            return false;
        } else {
            SearchState that = (SearchState) other;
            if(!Intrinsics.areEqual(this.query, that.query)) {
                return false;
            } else if(this.running != that.running) {
                return false;
            } else if(!Intrinsics.areEqual(this.hits, that.hits)) {
                return false;
            } else {
                    return this.activeIndex == that.activeIndex;
            }
        }
    }

    @Override
    public final int hashCode() {
        int queryHash = this.query.hashCode();
        // The query hash is scaled by 31, running and hits are folded in by two helper calls, and
        // the hash of activeIndex is added last without another multiply.
        int hash = android.support.v4.media.c_2.f(android.support.v4.media.c_2.g(queryHash * 31, 31, this.running), 31, this.hits);
        return Integer.hashCode(this.activeIndex) + hash;
    }

    @Override
    public final String toString() {
        return "SearchState(query=" + this.query + ", running=" + this.running + ", hits=" + this.hits + ", activeIndex=" + this.activeIndex + ")";
    }
}
