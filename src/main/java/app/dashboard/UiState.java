/*
 * Immutable snapshot of the stats screen: loading and failure flags, summary, streak, goal, a
 * per-day map and the source distribution. StatsViewModel builds the first value with the masked
 * constructor. Later values come from copy inside a compare-and-set loop, which compares snapshots
 * with equals, so equals and hashCode must cover all seven fields.
 */
package app.dashboard;

import com.galrovel.core.model.ReadingGoalWidget;
import com.galrovel.core.model.ReadingStreakWidget;
import com.galrovel.core.model.SourceDistribution;
import com.galrovel.core.model.UserStatsSummary;

import r5.u_2;

import java.util.Map;

public final class UiState {
    public final boolean loading;
    public final UserStatsSummary summary;
    public final ReadingStreakWidget streak;
    public final ReadingGoalWidget goal;
    public final Map daily;
    public final SourceDistribution sources;
    public final boolean failed;

    /**
     * daily is checked by F5.k_2.f here and in copy, which is why hashCode calls daily.hashCode()
     * without a null test.
     */
    public UiState(boolean loading, UserStatsSummary summary, ReadingStreakWidget streak, ReadingGoalWidget goal, Map daily, SourceDistribution sources, boolean failed) {
        F5.k_2.f(daily, "daily");
        this.loading = loading;
        this.summary = summary;
        this.streak = streak;
        this.goal = goal;
        this.daily = daily;
        this.sources = sources;
        this.failed = failed;
    }

    // Each set bit in mask replaces the matching argument with its default
    public UiState(boolean loading, UserStatsSummary summary, ReadingStreakWidget streak, ReadingGoalWidget goal, Map map, SourceDistribution sources, int mask) {
        // failed is always false on this path. Loading takes true when bit 1 is set, and bit 16
        // swaps in the u_2.i map.
        this(
                (mask & 1) != 0 ? true : loading,
                (mask & 2) != 0 ? null : summary,
                (mask & 4) != 0 ? null : streak,
                (mask & 8) != 0 ? null : goal,
                (mask & 16) != 0 ? u_2.i : map,
                (mask & 32) != 0 ? null : sources,
                false
        );
    }

    /**
     * Bit 1 works the opposite way from the constructor: set keeps the old loading value, clear
     * forces true. Every other field is carried over, and failed comes from the argument. For
     * example, refresh passes 62 (binary 111110, bit 1 clear), which gives a loading copy with
     * failed false.
     */
    public static UiState copy(UiState state, boolean failed, int mask) {
        boolean loading = (mask & 1) != 0 ? state.loading : true;
        UserStatsSummary summary = state.summary;
        ReadingStreakWidget streak = state.streak;
        ReadingGoalWidget goal = state.goal;
        Map daily = state.daily;
        SourceDistribution sources = state.sources;
        state.getClass();
        F5.k_2.f(daily, "daily");
        return new UiState(loading, summary, streak, goal, daily, sources, failed);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UiState)) return false;
        UiState other = (UiState) o;
        boolean loading = other.loading;
        if (this.loading != loading) return false;
        if (!F5.k_2.a(summary, other.summary)) return false;
        if (!F5.k_2.a(streak, other.streak)) return false;
        if (!F5.k_2.a(goal, other.goal)) return false;
        if (!F5.k_2.a(daily, other.daily)) return false;
        if (!F5.k_2.a(sources, other.sources)) return false;
        return failed == other.failed;
    }

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier chain over the fields in declaration order, where a null field adds
        // 0. It therefore matches equals: equal snapshots produce equal hashes.
        int h = Boolean.hashCode(loading) * 31;
        UserStatsSummary s = summary;
        int h1 = (h + (s == null ? 0 : s.hashCode())) * 31;
        ReadingStreakWidget st = streak;
        int h2 = (h1 + (st == null ? 0 : st.hashCode())) * 31;
        ReadingGoalWidget g = goal;
        int h3 = (h2 + (g == null ? 0 : g.hashCode())) * 31;
        int h4 = (daily.hashCode() + h3) * 31;
        SourceDistribution src = sources;
        int h5 = (h4 + (src != null ? src.hashCode() : 0)) * 31;
        return Boolean.hashCode(failed) + h5;
    }

    @Override
    public final String toString() {
        return "UiState(loading=" + loading + ", summary=" + summary + ", streak=" + streak + ", goal=" + goal + ", daily=" + daily + ", sources=" + sources + ", failed=" + failed + ")";
    }
}
