/*
 * Composable content that draws the icon from w6.d_2.p0 with the back string as its label, passing
 * flags to U.g1.b. When the low two bits of the second argument equal 2 and composer.D() is true,
 * composer.Q() runs instead of drawing.
 */
package app.reader2;

import com.galrovel.R;

public final class BackButtonContent implements G5.e_2 {
    public final long flags;

    public BackButtonContent(long j) {
        this.flags = j;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        Y.p_2 composer = (Y.p_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            long flags = this.flags;
            U.g1.b(w6.d_2.p0(), a.a_2.J(R.string.back, composer), null, flags, composer, 0, 4);
        }
        return s5.z_2.a;
    }
}
