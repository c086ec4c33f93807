package app.pages;

import U.F4_2;

import com.galrovel.R;

/**
 * The comic reader's error buttons: RETRY_BUTTON's "Retry" and BACK_BUTTON's "Back".
 * (Missing from the tree; written from ComposableSingletons, in the manner of the other button
 * contents.)
 */
public final class ErrorButtonContent implements E5.f_2 {
    public static final ErrorButtonContent RETRY_BUTTON = new ErrorButtonContent(R.string.retry);
    public static final ErrorButtonContent BACK_BUTTON = new ErrorButtonContent(R.string.back);
    public final int label;

    public ErrorButtonContent(int label) {
        this.label = label;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        Y.p_2 composer = (Y.p_2) obj2;
        F5.k_2.f((C.x0_2) obj, "$this$Button");
        if ((((Number) obj3).intValue() & 17) == 16 && composer.D()) {
            composer.Q();
        } else {
            F4_2.b(N5.k_2.J(this.label, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return q5.z_2.a;
    }
}
