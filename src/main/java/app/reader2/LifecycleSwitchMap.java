/*
 * Lookup table from androidx.lifecycle.n_2 ordinals to switch cases: ON_RESUME maps to 1, ON_PAUSE
 * to 2, and every other event stays 0. Each entry is guarded by NoSuchFieldError, so a missing
 * constant leaves its slot at 0.
 */
package app.reader2;

public abstract class LifecycleSwitchMap {
    public static final int[] $SwitchMap$androidx$lifecycle$n_2;

    static {
        int[] is = new int[androidx.lifecycle.n_2.values().length];
        try {
            is[androidx.lifecycle.n_2.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[androidx.lifecycle.n_2.ON_PAUSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$androidx$lifecycle$n_2 = is;
    }
}
