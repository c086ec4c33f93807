/*
 * Renders one of two small bodies chosen by which, and active gates the optional part of each.
 * Body 0 draws y_2.a only when active and otherwise emits nothing, while the other body may draw a
 * padded R2_2.a and then always shows the approve string.
 */
package app.ui.screens;

import E5.f_2;

import N5.k_2;

import U.F4_2;
import U.R2_2;
import U.y_2;

import Y.p_2;

import com.galrovel.R;

import dedupe.n_2;

import q5.z_2;

public final class BadgeButtonContent implements f_2 {
    // Selects between the badge body (0) and the button body.
    public final int which;
    public final boolean active;

    public BadgeButtonContent(int i, boolean z) {
        this.which = i;
        this.active = z;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        p_2 composer = (p_2) obj2;
        switch (this.which) {
            case 0:
                int intValue = ((Number) obj3).intValue();
                // Bit test on the third argument: 16 gives 16 & 17 = 16, so the body is skipped if
                // composer.D() is true, while 17 gives 17 and always renders.
                if ((intValue & 17) == 16 && composer.D()) {
                    composer.Q();
                    return z_2.a;
                }
                // When active is false, body 0 returns without drawing anything.
                if (this.active) {
                    y_2.a(null, 0L, 0L, null, composer, 0, 15);
                }
                return z_2.a;
            default:
                int intValue2 = ((Number) obj3).intValue();
                if ((intValue2 & 17) == 16 && composer.D()) {
                    composer.Q();
                    return z_2.a;
                }
                // Opens a group on the composer that composer.q(false) below closes, so the W and
                // q calls must stay paired even when active is false.
                composer.W(489348862);
                if (this.active) {
                    R2_2.a(androidx.compose.foundation.layout.a.o(n_2.a, 0.0f, 0.0f, 8, 0.0f, 11), 0L, 2, 0L, 0, composer, 390, 26);
                }
                composer.q(false);
                // The approve text is drawn whether or not the R2_2.a part above was shown.
                F4_2.b(k_2.J(R.string.approve, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return z_2.a;
        }
    }
}
