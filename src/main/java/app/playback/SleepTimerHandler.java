/*
 * Two-argument callback that draws PlayerScreen.SleepTimerRow for a fixed minutes value and
 * enabled flag, taking the composer as the first argument and requiring an Integer as the second.
 */
package app.playback;

import G5.e_2;
import Y.d_2;
import Y.p_2;
import s5.z_2;
import ui.PlayerScreen;

public final class SleepTimerHandler implements e_2 {

    public final int minutes;
    public final boolean enabled;
    private final int changed;

    public SleepTimerHandler(int minutes, int changed, boolean enabled) {
        this.minutes = minutes;
        this.changed = changed;
        this.enabled = enabled;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        p_2 composer = (p_2) obj;
        ((Integer) obj2).getClass();
        // The flags come from d_2.c0 applied to the caller's changed flags on every call.
        int changedFlags = d_2.c0(this.changed | 1);
        PlayerScreen.SleepTimerRow(this.minutes, changedFlags, composer, this.enabled);

        return z_2.a;
    }

}
