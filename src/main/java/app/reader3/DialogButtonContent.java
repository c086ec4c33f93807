/*
 * Supplies the inner content of three dialog buttons, chosen by kind. Kind 0 draws an icon
 * followed by the R.string.bookmark_this_page text, kind 1 the R.string.save text, and any other
 * kind the R.string.cancel text. The three static instances cover kinds 0 to 2 and can be shared
 * instead of building new ones. Each branch reads a row scope, a composer and an int of flags from
 * its three arguments.
 */
package app.reader3;

import U.F4_2;
import U.g1;
import com.galrovel.R;

public final class DialogButtonContent implements E5.f_2 {
    public final int kind;
    public static final DialogButtonContent BOOKMARK_BUTTON = new DialogButtonContent(0);
    public static final DialogButtonContent SAVE_BUTTON = new DialogButtonContent(1);
    public static final DialogButtonContent CANCEL_BUTTON = new DialogButtonContent(2);

    public DialogButtonContent(int i) {
        this.kind = i;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                C.x0_2 rowScope = (C.x0_2) obj;
                Y.p_2 composer = (Y.p_2) obj2;
                int flags = ((Number) obj3).intValue();
                F5.k_2.f(rowScope, "$this$Button");
                // The body is skipped only when flags & 17 equals 16 and composer.D() is true;
                // then composer.Q() is called instead. Flags of 16 reach the D() check, while
                // flags of 0 or 17 draw at once.
                if ((flags & 17) != 16 || !composer.D()) {
                    g1.b(C6.a.v(), null, null, 0L, composer, 48, 12);
                    // The text comes after the icon in the same row and gets its own modifier.
                    // Kinds 1 and 2 pass null there and show text only.
                    F4_2.b(N5.k_2.J(R.string.bookmark_this_page, composer), androidx.compose.foundation.layout.a.o(k0.n_2.a, 8, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 131068);
                } else {
                    composer.Q();
                }
                return q5.z_2.a;
            case 1:
                C.x0_2 rowScope2 = (C.x0_2) obj;
                Y.p_2 composer2 = (Y.p_2) obj2;
                int flags2 = ((Number) obj3).intValue();
                F5.k_2.f(rowScope2, "$this$TextButton");
                if ((flags2 & 17) != 16 || !composer2.D()) {
                    F4_2.b(N5.k_2.J(R.string.save, composer2), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                } else {
                    composer2.Q();
                }
                return q5.z_2.a;
            // Kind 2 and every kind other than 0 and 1 land here, so an unexpected kind still
            // shows the cancel text.
            default:
                C.x0_2 rowScope3 = (C.x0_2) obj;
                Y.p_2 composer3 = (Y.p_2) obj2;
                int flags3 = ((Number) obj3).intValue();
                F5.k_2.f(rowScope3, "$this$TextButton");
                if ((flags3 & 17) != 16 || !composer3.D()) {
                    F4_2.b(N5.k_2.J(R.string.cancel, composer3), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 131070);
                } else {
                    composer3.Q();
                }
                return q5.z_2.a;
        }
    }
}
