/*
 * Shows the localized retry string through U.F4_2.b inside a TextButton scope. Every other
 * argument is zero, null or false, with the mask 131070.
 */
package app.download;

import E5.Function3;

import q5.Unit;

import com.galrovel.R;

import F5.Intrinsics;

// Content of the retry text button.
public final class RetryButtonLambda implements Function3 {
    public static final RetryButtonLambda instance = new RetryButtonLambda();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        C.x0_2 TextButton = (C.x0_2) obj;
        Y.p_2 composer = (Y.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.f(TextButton, "$this$TextButton");
        // Skips only when flags & 17 equals 16, as with 16 or 20 (20 & 17 = 16), and composer.D()
        // is true; flags 0 or 17 always draw.
        if ((intValue & 17) == 16 && composer.D()) {
            composer.Q();
        } else {
            U.F4_2.b(N5.k_2.J(R.string.retry, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return Unit.a;
    }
}
