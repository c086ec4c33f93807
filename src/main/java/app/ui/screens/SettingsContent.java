/*
 * Draws the settings string as plain text unless the skip test on the second argument applies.
 */
package app.ui.screens;

import E5.e_2;

import N5.k_2;

import U.F4_2;

import Y.p_2;

import com.galrovel.R;

import q5.z_2;

public final class SettingsContent implements e_2 {

    /**
     * One shared instance with no state, used by ContentLambdas.sharedLambda.
     */
    public static final SettingsContent INSTANCE = new SettingsContent();

    @Override
    public final Object g(final Object obj, final Object obj2) {
        p_2 composer = (p_2) obj;
        // For example, a value of 2 skips drawing if composer.D() is true, while 0 or 3 always
        // draw.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            F4_2.b(k_2.J(R.string.settings, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return z_2.a;
    }
}
