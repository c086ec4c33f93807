/*
 * Draws the back icon x3.D_2.d0() through g1.b, paired with the R.string.back text and tinted with
 * the colour fixed at construction.
 */
package app.reader3;

import U.g1;
import com.galrovel.R;

public final class BackButtonContent implements E5.e_2 {
    public final long tint;

    public BackButtonContent(long tint) {
        this.tint = tint;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        Y.p_2 composer = (Y.p_2) obj;
        // Nothing is drawn only when the low two bits of the second argument equal 2 and
        // composer.D() is true; then composer.Q() runs instead. For example, 6 & 3 = 2 reaches
        // that check.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
            g1.b(x3.D_2.d0(), N5.k_2.J(R.string.back, composer), null, this.tint, composer, 0, 4);
        } else {
            composer.Q();
        }
        return q5.z_2.a;
    }
}
