/*
 * Supplies three fixed composable bodies selected by caseIndex: text for a load-more retry button,
 * an item that lays out a single R2_2 child inside a box with 16 padding, and text for a plain
 * retry button. The three shared instances are created once in the static block and wrapped for
 * use in ComposableSingletons. Each body skips drawing when the bits of its flags under mask 17
 * equal 16 and composer.D() returns true.
 */
package app.ui.content;

import C.x0_2;

import H0.I_2;

import U.G4_2;
import U.R2_2;

import Y.g0_2;

import com.galrovel.R;

import s5.z_2;

public final class ButtonContent implements G5.f_2 {
    public static final ButtonContent buttonContent;
    public static final ButtonContent itemContent;
    public static final ButtonContent textButtonContent;
    public final int caseIndex;

    static {
        // Index 0 becomes textButtonContent, 1 becomes itemContent and 2 becomes buttonContent,
        // which decides the branch each instance runs in f.
        ButtonContent buttonContent2 = new ButtonContent(0);
        textButtonContent = buttonContent2;
        ButtonContent buttonContent3 = new ButtonContent(1);
        itemContent = buttonContent3;
        ButtonContent buttonContent4 = new ButtonContent(2);
        buttonContent = buttonContent4;
    }

    public ButtonContent(int initialValue) {
        this.caseIndex = initialValue;
    }

    @Override
    public final Object f(Object value, Object value2, Object value3) {
        switch (caseIndex) {
            case 0: {
                x0_2 rowScope = (x0_2) value;
                Y.p_2 composer = (Y.p_2) value2;
                int i = ((Number) value3).intValue();
                H5.k_2.f(rowScope, "$this$TextButton");
                // With flags under mask 17 equal to 16 and composer.D() true, composer.Q() is
                // called instead of drawing the text.
                if ((i & 17) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    // Text comes from the couldn_t_load_more_retry string resource, resolved
                    // through the composer.
                    G4_2.b(a.a_2.J(R.string.couldn_t_load_more_retry, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return z_2.a;
            }
            case 1: {
                E.k_2 item = (E.k_2) value;
                Y.p_2 composer = (Y.p_2) value2;
                int flags = ((Number) value3).intValue();
                H5.k_2.f(item, "$this$item");
                if ((flags & 17) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    k0.q_2 modifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.d_2.c, 16);
                    I_2 measurePolicy = C.r_2.e(k0.b_2.m, false);
                    int currentIndex = composer.P_2;
                    g0_2 currentCompositionLocalMap = composer.n();
                    k0.q_2 modifier2 = k0.a_2.c(composer, modifier);
                    J0.i factory = J0.j_2.b;
                    // The steps between a0() and q(true) must stay in this order: create or reuse
                    // the node, then set measure policy, locals and modifier, then close with
                    // q(true).
                    composer.a0();
                    // composer.O picks between m(factory) and j0(), so the node is created through
                    // the factory only when O is set.
                    if (composer.O) {
                        composer.m(factory);
                    } else {
                        composer.j0();
                    }
                    Y.d_2.Y(J0.j_2.f, composer, measurePolicy);
                    Y.d_2.Y(J0.j_2.e, composer, currentCompositionLocalMap);
                    J0.h_2 index = J0.j_2.g;
                    // The index update runs when composer.O is set or when the value from
                    // composer.M() differs from currentIndex.
                    if (composer.O || !H5.k_2.a(composer.M(), Integer.valueOf(currentIndex))) {
                        android.support.v4.media.c_2.t(currentIndex, composer, currentIndex, index);
                    }
                    Y.d_2.Y(J0.j_2.d, composer, modifier2);
                    R2_2.a(null, 0L, 0.0f, 0L, 0, composer, 0, 31);
                    composer.q(true);
                }
                return z_2.a;
            }
            default: {
                x0_2 buttonScope = (x0_2) value;
                Y.p_2 composer = (Y.p_2) value2;
                int i2 = ((Number) value3).intValue();
                H5.k_2.f(buttonScope, "$this$Button");
                if ((i2 & 17) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    // Any other caseIndex lands here and shows the retry string resource.
                    G4_2.b(a.a_2.J(R.string.retry, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return z_2.a;
            }
        }
    }
}
