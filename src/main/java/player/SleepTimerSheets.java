/*
 * Entry point for the sleep-timer sheet, plus the shared option list. SleepTimerSheet folds
 * composer checks of six inputs into a dirty mask and skips through composer.Q() when that mask
 * shows no change. Otherwise it hands onDismiss and a wrapped SleepTimerSheetBody to e2_2.a. On
 * either path it then stores a SleepTimerSheetContent in the scope from composer.v() so the call
 * can be repeated.
 */
package player;

import U.e2_2;

import java.util.List;

public abstract class SleepTimerSheets {
    public static final List MINUTE_OPTIONS;

    public static final void SleepTimerSheet(final Long remaining, final boolean endOfChapter, final boolean endOfChapterEnabled,
            final E5.c_2 onSetMinutes, final E5.a onSetEndOfChapter, final E5.a onCancel, final E5.a onDismiss,
            Y.p_2 $composer, final int $changed) {
        $composer.Y(1390382248);
        // Each checked input adds the higher of two bits when its composer check returns true; for
        // example, remaining adds 4 rather than 2. The skip value 599186 is 0x92493 minus 1, so a
        // changed remaining leaves bit 1 clear and forces the body unless $changed sets that bit.
        // onDismiss is not checked.
        int dirty = $changed
                | ($composer.g(remaining) ? 4 : 2)
                | ($composer.h(endOfChapter) ? 32 : 16)
                | ($composer.h(endOfChapterEnabled) ? 256 : 128)
                | ($composer.i(onSetMinutes) ? 2048 : 1024)
                | ($composer.i(onSetEndOfChapter) ? 16384 : 8192)
                | ($composer.i(onCancel) ? 131072 : 65536);

        // Skips when none of the inputs changed.
        if ((dirty & 0x92493) == 599186 && $composer.D()) {
            $composer.Q();
        } else {
            e2_2.a(onDismiss, null, null, 0.0F, null, 0L, 0L, 0.0F, 0L, null, null, null,
                    g0.f_2.b(-382499733, new SleepTimerSheetBody(remaining, endOfChapter, onCancel, onDismiss, onSetEndOfChapter, endOfChapterEnabled, onSetMinutes), $composer),
                    $composer, 6, 4094);
        }

        Y.k0_2 scope = $composer.v();
        if (scope != null) {
            scope.d = new SleepTimerSheetContent(remaining, endOfChapter, endOfChapterEnabled, onSetMinutes, onSetEndOfChapter, onCancel, onDismiss, $changed);
        }

    }

    static {
        // ChipRowContent creates one entry per element in this order.
        MINUTE_OPTIONS = r5.m.A(new Integer[]{5, 10, 15, 30, 45, 60});
    }
}
