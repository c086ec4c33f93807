/*
 * Immutable snapshot of the home screen: three book lists, loading and error flags, and an
 * optional streak widget and goal widget. equals and hashCode both cover all seven fields, so two
 * snapshots built from equal parts compare equal.
 */
package app.home;

import com.galrovel.core.model.ReadingGoalWidget;
import com.galrovel.core.model.ReadingStreakWidget;

import java.util.List;

import kotlininternal.Intrinsics;

public final class HomeUiState {
    public final List continueReading;
    public final List continueListening;
    public final List recentlyAdded;
    public final boolean loading;
    public final boolean error;
    public final ReadingStreakWidget streak;
    public final ReadingGoalWidget goal;

    /**
     * The three lists must be non-null and are stored as given; streak and goal may be null, and
     * HomeContent passes them straight to the stats widgets.
     */
    public HomeUiState(List continueReading, List continueListening, List recentlyAdded, boolean loading, boolean error, ReadingStreakWidget streak, ReadingGoalWidget goal) {
        Intrinsics.checkNotNullParameter(continueReading, "continueReading");
        Intrinsics.checkNotNullParameter(continueListening, "continueListening");
        Intrinsics.checkNotNullParameter(recentlyAdded, "recentlyAdded");
        this.continueReading = continueReading;
        this.continueListening = continueListening;
        this.recentlyAdded = recentlyAdded;
        this.loading = loading;
        this.error = error;
        this.streak = streak;
        this.goal = goal;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeUiState)) {
            return false;
        }
        HomeUiState homeUiState = (HomeUiState) obj;
        // Lists compare through their own equals, flags compare by value, and the nullable widgets
        // use a null-aware comparison, so two null streaks count as equal.
        if (!Intrinsics.areEqual(this.continueReading, homeUiState.continueReading) || !Intrinsics.areEqual(this.continueListening, homeUiState.continueListening) || !Intrinsics.areEqual(this.recentlyAdded, homeUiState.recentlyAdded) || this.loading != homeUiState.loading || this.error != homeUiState.error || !Intrinsics.areEqual(this.streak, homeUiState.streak) || !Intrinsics.areEqual(this.goal, homeUiState.goal)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int listsHash = android.support.v4.media.c_2.g(android.support.v4.media.c_2.g(android.support.v4.media.c_2.f(android.support.v4.media.c_2.f(this.continueReading.hashCode() * 31, 31, this.continueListening), 31, this.recentlyAdded), 31, this.loading), 31, this.error);
        ReadingStreakWidget readingStreakWidget = this.streak;
        // A null streak or goal adds 0 at its step, so a state without widgets hashes without
        // error.
        int hash = (listsHash + (readingStreakWidget == null ? 0 : readingStreakWidget.hashCode())) * 31;
        ReadingGoalWidget readingGoalWidget = this.goal;
        return hash + (readingGoalWidget != null ? readingGoalWidget.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text starts with UiState rather than the class name.
        return "UiState(continueReading=" + this.continueReading + ", continueListening=" + this.continueListening + ", recentlyAdded=" + this.recentlyAdded + ", loading=" + this.loading + ", error=" + this.error + ", streak=" + this.streak + ", goal=" + this.goal + ")";
    }
}
