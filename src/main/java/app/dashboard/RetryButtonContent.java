/*
 * Draws a retry button's content as a single text element holding the localized R.string.retry
 * string. When the flags and composer.D() allow skipping, it calls composer.Q() instead.
 */
package app.dashboard;

import C.x0_2;

import U.F4_2;

import Y.p_2;

import com.galrovel.R;

import q5.z_2;

public final class RetryButtonContent implements E5.f_2 {
    /**
     * Holds no state, so one shared instance serves every use.
     */
    public static final RetryButtonContent INSTANCE = new RetryButtonContent();

    @Override
    public final Object f(Object scopeArg, Object composerArg, Object flagsArg) {
        x0_2 scope = (x0_2) scopeArg;
        p_2 composer = (p_2) composerArg;
        int flags = ((Number) flagsArg).intValue();
        F5.k_2.f(scope, "$this$Button");
        // Skip recomposition when nothing changed
        if ((flags & 0x11) == 16 && composer.D()) {
            composer.Q();
        } else {
            // Only the label and composer are given; every other argument is left as passed.
            F4_2.b(N5.k_2.J(R.string.retry, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return z_2.a;
    }
}
