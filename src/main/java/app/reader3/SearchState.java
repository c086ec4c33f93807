/*
 * Holds one snapshot of a search: the query, a running flag, a progress value, a list of
 * SearchGroup entries, a hit total, a capped flag and a done flag. Fields never change after
 * construction. copy$default produces the next snapshot by keeping the query and choosing each
 * other field from the stored value or an argument, according to a bitmask. equals compares all
 * seven fields.
 */
package app.reader3;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SearchState {
    public final String query;
    public final boolean running;
    /**
     * Stored as given; this class enforces no range on it.
     */
    public final double progress;
    public final List<SearchGroup> groups;
    public final int total;
    public final boolean capped;
    public final boolean done;

    /**
     * Throws NullPointerException through checkNotNullParameter when query or groups is null;
     * progress, total and the flags are taken unchecked.
     */
    public SearchState(String str, boolean running, double progress, List list, int total, boolean capped, boolean done) {
        Intrinsics.checkNotNullParameter(str, "query");
        Intrinsics.checkNotNullParameter(list, "groups");
        this.query = str;
        this.running = running;
        this.progress = progress;
        this.groups = list;
        this.total = total;
        this.capped = capped;
        this.done = done;
    }

    // A set bit in mask keeps the current value; otherwise running is cleared, done is set and the rest comes from the arguments.
    public static SearchState copy$default(SearchState searchState, double progress, ArrayList arrayList, int total, boolean capped, int mask) {
        // No mask bit covers query, so a copy always keeps the current one.
        String str = searchState.query;
        boolean newDone = true;
        // Example: mask 14 (2 | 4 | 8) keeps running, progress and groups, takes total and capped
        // from the arguments and sets done to true.
        boolean newRunning = (mask & 2) != 0 ? searchState.running : false;
        double newProgress = (mask & 4) != 0 ? searchState.progress : progress;
        // With bit 8 clear, a null arrayList is rejected by the groups check below.
        List list = (mask & 8) != 0 ? searchState.groups : arrayList;
        int newTotal = (mask & 16) != 0 ? searchState.total : total;
        boolean newCapped = (mask & 32) != 0 ? searchState.capped : capped;
        if ((mask & 64) != 0) {
            newDone = searchState.done;
        }
        searchState.getClass();
        Intrinsics.checkNotNullParameter(str, "query");
        Intrinsics.checkNotNullParameter(list, "groups");
        return new SearchState(str, newRunning, newProgress, list, newTotal, newCapped, newDone);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchState)) {
            return false;
        }
        SearchState searchState = (SearchState) obj;
        // progress uses Double.compare, so two states with NaN progress still compare equal.
        return Intrinsics.areEqual(this.query, searchState.query) && this.running == searchState.running && Double.compare(this.progress, searchState.progress) == 0 && Intrinsics.areEqual(this.groups, searchState.groups) && this.total == searchState.total && this.capped == searchState.capped && this.done == searchState.done;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.done) + android.support.v4.media.c_2.g(w.i.a(this.total, android.support.v4.media.c_2.f(android.support.v4.media.c_2.a(this.progress, android.support.v4.media.c_2.g(this.query.hashCode() * 31, 31, this.running), 31), 31, this.groups), 31), 31, this.capped);
    }

    public final String toString() {
        return "SearchState(query=" + this.query + ", running=" + this.running + ", progress=" + this.progress + ", groups=" + this.groups + ", total=" + this.total + ", capped=" + this.capped + ", done=" + this.done + ")";
    }
}
