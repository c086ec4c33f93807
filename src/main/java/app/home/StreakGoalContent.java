/*
 * A composable callback that redraws the reading stats widgets for a captured streak and goal,
 * either of which may be null. Every mode value runs the same code.
 */
package app.home;

import runtime.Composer;
import runtime.ComposerUpdater;

import kotlin.jvm.functions.Function2;

import com.galrovel.core.model.ReadingGoalWidget;
import com.galrovel.core.model.ReadingStreakWidget;

import app.reader2.ScreensKt;

import basics.Unit;

public final class StreakGoalContent implements Function2 {
    public final int mode;
    public final ReadingStreakWidget streak;
    public final ReadingGoalWidget goal;

    /**
     * The changed argument is not kept; invoke always computes its flags from
     * updateChangedFlags(1).
     */
    public StreakGoalContent(ReadingStreakWidget readingStreakWidget, ReadingGoalWidget readingGoalWidget, int changed, int mode) {
        this.mode = mode;
        this.streak = readingStreakWidget;
        this.goal = readingGoalWidget;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (mode) {
            case 0:
                int flags = ComposerUpdater.updateChangedFlags(1);
                ScreensKt.ReadingStatsWidgets(this.streak, this.goal, composer, flags);
                return Unit.INSTANCE;
            default:
                int flags2 = ComposerUpdater.updateChangedFlags(1);
                ScreensKt.ReadingStatsWidgets(this.streak, this.goal, composer, flags2);
                return Unit.INSTANCE;
        }
    }
}
