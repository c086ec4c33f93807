/*
 * Passes the localized delete string and a color read through composer.l to U.g1.b, unless the
 * flags allow skipping.
 */
package app.download;

import E5.Function2;

import q5.Unit;

import com.galrovel.R;

// Delete icon, tinted from the current color scheme.
public final class DeleteButtonLambda implements Function2 {
    public static final DeleteButtonLambda instance = new DeleteButtonLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Y.p_2 composer = (Y.p_2) obj;
        // Drawing is skipped only when the low two flag bits equal 2 (flags 6 gives 6 & 3 = 2) and
        // composer.D() returns true; composer.Q() is then called instead.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            U.g1.b(x3.D_2.f0(), N5.k_2.J(R.string.delete, composer), null, ((U.e0_2) composer.l(U.g0_2.a)).w, composer, 0, 4);
        }
        return Unit.a;
    }
}
