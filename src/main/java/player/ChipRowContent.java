/*
 * Builds the row of sleep-timer options: one entry per value in SleepTimerSheets.MINUTE_OPTIONS,
 * followed by one end-of-chapter entry. Each entry's click object is rebuilt only when composer.g
 * or composer.e report a change in something it captures, or when the slot read by composer.M
 * holds Y.l_2.a. Otherwise the stored object is reused. SleepTimerSheetBody supplies the flags and
 * callbacks.
 */
package player;

import app.reader.RatingStarsContent;
import app.ui.bookcard.SetMinutesAction;
import java.util.Iterator;

public final class ChipRowContent implements E5.f_2 {
    public final boolean endOfChapter;
    public final boolean endOfChapterEnabled;
    public final E5.c_2 onSetMinutes;
    public final E5.a onSetEndOfChapter;
    public final E5.a onDismiss;


    public ChipRowContent(final boolean endOfChapter,
                          final E5.a onSetEndOfChapter,
                          final E5.a onDismiss,
                          final boolean endOfChapterEnabled,
                          final E5.c_2 onSetMinutes
    ) {
        this.endOfChapter = endOfChapter;
        this.onSetEndOfChapter = onSetEndOfChapter;
        this.onDismiss = onDismiss;
        this.endOfChapterEnabled = endOfChapterEnabled;
        this.onSetMinutes = onSetMinutes;
    }

    @Override
    public final Object f(Object scope, Object composerArg, Object changedArg) {
        Y.p_2 composer = (Y.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The composer.Q() path runs only when changed masked with 17 equals 16 and composer.D()
        // is true. For example, changed 16 gives 16 and can skip, while 17 or 0 always lays out.
        if ((changed & 17) != 16 || !composer.D()) {
            composer.W(1488331572);
            Iterator options = SleepTimerSheets.MINUTE_OPTIONS.iterator();

            boolean invalid;
            Object remembered;
            E5.a onClick;
            // One chip per minute option
            while (options.hasNext()) {
                // Options are read in list order, so the static list yields entries for 5, 10, 15,
                // 30, 45 and 60 minutes.
                int minutes = ((Number) options.next()).intValue();
                composer.W(1267949528);
                // Using bitwise | rather than || makes all three composer checks run every time,
                // even when an earlier one already returned true.
                invalid = composer.g(this.onSetMinutes) | composer.e(minutes) | composer.g(this.onDismiss);
                remembered = composer.M();
                if (invalid || remembered == Y.l_2.a) {
                    remembered = new SetMinutesAction(this.onSetMinutes, minutes, this.onDismiss);
                    composer.g0(remembered);
                }

                onClick = (E5.a) remembered;
                composer.q(false);
                RatingStarsContent rs = new RatingStarsContent(minutes, 8);
                // The first and fifth arguments are false here, whereas the end-of-chapter call
                // passes endOfChapter and endOfChapterEnabled in those places.
                U.c0_2.a(false, onClick, g0.f_2.b(-841725999, rs, composer), null, false, null, null, null, null, composer, 390, 4088);
            }

            composer.q(false);
            composer.W(1488345271);
            invalid = composer.g(this.onSetEndOfChapter) | composer.g(this.onDismiss);
            remembered = composer.M();
            if (invalid || remembered == Y.l_2.a) {
                // Variant 1 of PairedAction runs onSetEndOfChapter first and onDismiss second.
                remembered = new PairedAction(this.onSetEndOfChapter, this.onDismiss, 1);
                composer.g0(remembered);
            }

            onClick = (E5.a) remembered;
            composer.q(false);
            g0.a endOfChapterLabel = TimerLambdas.endOfChapterButton;
            U.c0_2.a(this.endOfChapter, onClick, endOfChapterLabel, null, this.endOfChapterEnabled, null, null, null, null, composer, 384, 4072);
        } else {
            composer.Q();
        }

        return q5.z_2.a;
    }
}
