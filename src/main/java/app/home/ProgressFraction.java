/*
 * Returns the stored percentage as a Float fraction on each invoke, so 75.0 gives 0.75; the value
 * is not clamped.
 */
package app.home;

import kotlin.jvm.functions.Function0;

public final class ProgressFraction implements Function0 {
    public final double percent;

    public ProgressFraction(double d) {
        this.percent = d;
    }

    @Override
    public final Object invoke() {
        return Float.valueOf((float) (this.percent / 100.0d));
    }
}
