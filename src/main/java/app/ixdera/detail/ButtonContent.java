/*
 * Draws the inner content of five kinds of button, one per singleton, with f choosing the body by
 * $id. Each body casts its three arguments to a receiver (x0_2), a composer (Y.p_2) and an int of
 * flags. It then either calls composer.Q() or emits its content. Every body emits a text label
 * resolved from a string resource through N5.k_2.J and drawn by F4_2.b. The apply and discard
 * bodies also draw an icon through g1.b before the label.
 */
package app.ixdera.detail;

import C.x0_2;

import U.F4_2;
import U.g1;

import com.galrovel.R;

public final class ButtonContent implements E5.f_2 {
    public static final ButtonContent applyTonal = new ButtonContent(0);
    public static final ButtonContent save = new ButtonContent(1);
    public static final ButtonContent discard = new ButtonContent(2);
    public static final ButtonContent cancel = new ButtonContent(3);
    public static final ButtonContent approve = new ButtonContent(4);
    public final int $id;

    /**
     * Only 0 to 3 have their own branch; 4 and any other value reach the default branch, which
     * draws the approve label.
     */
    public ButtonContent(int i) {
        this.$id = i;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        switch (this.$id) {
            case 0: {
                x0_2 NavBar = (x0_2) obj;
                Y.p_2 composer = (Y.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                F5.k_2.f(NavBar, "$this$FilledTonalButton");
                // Example: changed = 16 gives 16 & 17 = 16, so composer.Q() is called and nothing
                // is emitted if composer.D() is true; changed = 17 gives 17 and always emits the
                // icon and label.
                if ((changed & 17) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    // The icon comes from u6.k_2.B(), the same source IconContent uses for its
                    // apply_fetched_metadata icon, and it is emitted before the text.
                    g1.b(u6.k_2.B(), null, androidx.compose.foundation.layout.a.o(k0.n_2.a, 0.0f, 0.0f, 8, 0.0f, 11), 0L, composer, 432, 8);
                    F4_2.b(N5.k_2.J(R.string.apply_fetched_metadata, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return q5.z_2.a;
            }
            case 1: {
                x0_2 NavBar2 = (x0_2) obj;
                Y.p_2 composer = (Y.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                F5.k_2.f(NavBar2, "$this$OutlinedButton");
                if ((changed & 17) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    // The save button shows only its label, with no icon.
                    F4_2.b(N5.k_2.J(R.string.save, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return q5.z_2.a;
            }
            case 2: {
                x0_2 NavBar3 = (x0_2) obj;
                Y.p_2 composer = (Y.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                F5.k_2.f(NavBar3, "$this$OutlinedButton");
                if ((changed & 17) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    // x3.D_2.f0() supplies the same icon that IconContent draws for discard.
                    g1.b(x3.D_2.f0(), null, androidx.compose.foundation.layout.a.o(k0.n_2.a, 0.0f, 0.0f, 8, 0.0f, 11), 0L, composer, 432, 8);
                    F4_2.b(N5.k_2.J(R.string.discard, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return q5.z_2.a;
            }
            case 3: {
                x0_2 NavBar4 = (x0_2) obj;
                Y.p_2 composer = (Y.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                F5.k_2.f(NavBar4, "$this$TextButton");
                if ((changed & 17) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    // Cancel and approve both use the TextButton receiver label and show text
                    // only.
                    F4_2.b(N5.k_2.J(R.string.cancel, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return q5.z_2.a;
            }
            default: {
                x0_2 NavBar5 = (x0_2) obj;
                Y.p_2 composer = (Y.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                F5.k_2.f(NavBar5, "$this$TextButton");
                if ((changed & 17) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    F4_2.b(N5.k_2.J(R.string.approve, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return q5.z_2.a;
            }
        }
    }
}
