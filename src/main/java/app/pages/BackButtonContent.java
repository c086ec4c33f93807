/*
 * Draws the back icon with the localized back label and the theme's onSurface color through g1.b,
 * unless the skip check holds.
 */
package app.pages;

import U.g1;

import com.galrovel.R;

import q5.z_2;

import util.CloseableUtils;

import E5.e_2;

import Y.p_2;

import N5.k_2;

import theme.ColorValues;

public final class BackButtonContent implements e_2 {
    public static final BackButtonContent INSTANCE = new BackButtonContent();

    @Override
    public final Object g(Object object, Object object2) {
        p_2 composer = (p_2) object;
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((((Number) object2).intValue() & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            g1.b(CloseableUtils.getBackIcon(), k_2.J(R.string.back, composer), null, ColorValues.onSurface, composer, 3072, 4);
        }
        return z_2.a;
    }
}
