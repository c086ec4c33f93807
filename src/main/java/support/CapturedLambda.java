package support;

import com.galrovel.core.model.ReadingGoalWidget;

/**
 * Lambdas over two captured values, selected by kind. Kind 12: the reading goal's progress, the
 * books read this year over the goal, at most 1 (the home goal card's progress bar).
 */
public final class CapturedLambda implements kotlin.jvm.functions.Function0 {
    public final Object first;
    public final int kind;
    public final Object second;

    public CapturedLambda(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
                int completed = ((ReadingGoalWidget) this.first).completedBooks;
                int goal = ((Integer) this.second).intValue();
                return Math.min(completed / (float) goal, 1.0F);
        }
    }
}
