/*
 * Lays out the sleep-timer sheet body in one layout node. It shows a title from
 * R.string.sleep_timer, then a status line and a cancel entry only while remaining is non-null,
 * and finally a wrapped ChipRowContent holding the option entries. SleepTimerSheets passes this
 * object to e2_2.a, and it forwards endOfChapter, endOfChapterEnabled and the callbacks on to
 * ChipRowContent. Each composer.W call here has a matching composer.q(false) later, and the node
 * started before the title ends with composer.q(true).
 */
package player;

import U.C1_2;
import U.F4_2;
import U.N4_2;
import U.O4_2;

import com.galrovel.R;

import app.reader2.ScreensKt;

public final class SleepTimerSheetBody implements E5.f_2 {
    public final Long remaining;
    public final boolean endOfChapter;
    public final boolean endOfChapterEnabled;
    public final E5.c_2 onSetMinutes;
    public final E5.a onSetEndOfChapter;
    public final E5.a onCancel;
    public final E5.a onDismiss;

    public SleepTimerSheetBody(final Long remaining,
                               final boolean endOfChapter,
                               final E5.a onCancel,
                               final E5.a onDismiss,
                               final E5.a onSetEndOfChapter,
                               final boolean endOfChapterEnabled,
                               final E5.c_2 onSetMinutes
    ) {
        this.remaining = remaining;
        this.endOfChapter = endOfChapter;
        this.onCancel = onCancel;
        this.onDismiss = onDismiss;
        this.onSetEndOfChapter = onSetEndOfChapter;
        this.endOfChapterEnabled = endOfChapterEnabled;
        this.onSetMinutes = onSetMinutes;
    }

    @Override
    public final Object f(Object scope, Object composerArg, Object changedArg) {
        Y.p_2 composer = (Y.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Same skip test as ChipRowContent: composer.Q() runs only when changed & 17 is 16 and
        // composer.D() is true. For example, changed 17 gives 17 and always lays out.
        if ((changed & 17) == 16 && composer.D()) {
            composer.Q();
        } else {
            k0.q_2 modifier = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.d_2.e(k0.n_2.a,
                    1.0F), 20, 0.0F, 2), 0.0F, 0.0F, 0.0F, 24, 7);
            C.A_2 measurePolicy = C.y_2.a(C.k_2.i(16), k0.b_2.u, composer, 6);
            int compositeKeyHash = composer.P_2;
            Y.g0_2 localMap = composer.n();
            k0.q_2 materialized = k0.a.c(composer, modifier);
            J0.i factory = J0.j_2.b;
            // Column layout node
            composer.a0();
            // composer.O chooses between composer.m(factory) and composer.j0(). The Y.d_2.W calls
            // that follow pass the measure policy, local map and materialized modifier under the
            // J0.j_2 keys f, e and d.
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            Y.d_2.W(J0.j_2.f, composer, measurePolicy);
            Y.d_2.W(J0.j_2.e, composer, localMap);
            J0.h_2 setCompositeKeyHash = J0.j_2.g;
            // The key-hash call runs when composer.O is true or when F5.k_2.a(composer.M(),
            // compositeKeyHash) is false.
            if (composer.O || !F5.k_2.a(composer.M(), compositeKeyHash)) {
                android.support.v4.media.c_2.t(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            Y.d_2.W(J0.j_2.d, composer, materialized);

            String title = N5.k_2.J(R.string.sleep_timer, composer);
            Y.P0_2 typographyLocal = O4_2.a;
            S0.I_2 titleStyle = ((N4_2) composer.l(typographyLocal)).i;
            F4_2.b(title, null, 0L, 0L, null, X0.k_2.m_2, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 196608, 0, 65502);

            composer.W(-274226936);
            Long remaining = this.remaining;
            boolean endOfChapter = this.endOfChapter;
            E5.a onDismiss = this.onDismiss;
            // When remaining is null, the status text and cancel entry are skipped and the layout
            // goes straight from the title to the option row.
            if (remaining != null) {
                String pausingString;

                // endOfChapter takes priority over remaining. When true, the end-of-chapter string
                // is shown and the remaining value is not read; otherwise remaining goes through
                // ScreensKt.formatDuration as the single argument of sleep_pausing_in.
                if (endOfChapter) {
                    composer.W(-274224983);
                    pausingString = N5.k_2.J(R.string.sleep_pausing_end_of_chapter, composer);
                } else {
                    composer.W(-274223070);
                    pausingString = N5.k_2.K(R.string.sleep_pausing_in, new Object[]{ScreensKt.formatDuration(remaining.longValue())}, composer);
                }
                // This single q(false) matches whichever of the two W calls above ran.
                composer.q(false);

                S0.I_2 bodyStyle = ((N4_2) composer.l(typographyLocal)).k;
                F4_2.b(pausingString, null, ((U.e0_2) composer.l(U.g0_2.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65530);
                composer.W(-274215281);
                E5.a onCancel = this.onCancel;
                boolean invalid = composer.g(onCancel) | composer.g(onDismiss);
                Object remembered = composer.M();

                if (invalid || remembered == Y.l_2.a) {
                    // Variant 0 runs onCancel before onDismiss, so the cancel callback fires
                    // first.
                    remembered = new PairedAction(onCancel, onDismiss, 0);
                    composer.g0(remembered);
                }

                E5.a onCancelClick = (E5.a) remembered;
                composer.q(false);
                C1_2.i(onCancelClick, null, false, null, null, null, null, TimerLambdas.cancelTimerButton, composer, 805306368, 510);
            }

            // Matches W(-274226936) and runs whether or not remaining was null, so the calls stay
            // paired on both paths.
            composer.q(false);
            // The same spacing of 8 serves both the horizontal and the vertical arrangement of the
            // option row.
            float spacing = 8;
            C.h_2 horizontalArrangement = C.k_2.i(spacing);
            C.h_2 verticalArrangement = C.k_2.i(spacing);
            // ChipRowContent gets the same onDismiss as the cancel entry, so the end-of-chapter
            // option also runs onDismiss after its own callback.
            C.P.a(null, horizontalArrangement, verticalArrangement, 0, 0, null, g0.f_2.b(-1494018106, new ChipRowContent(endOfChapter, this.onSetEndOfChapter, onDismiss, this.endOfChapterEnabled, this.onSetMinutes), composer), composer, 1573296, 57);
            // q(true) pairs with the a0 call that started the layout node before the title.
            composer.q(true);
        }

        return q5.z_2.a;
    }
}
