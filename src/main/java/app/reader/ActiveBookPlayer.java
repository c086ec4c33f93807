package app.reader;

import U.F4_2;

import com.galrovel.R;

/**
 * The PDF reader's text-button labels: TITLE the error's "Back", MENU the go-to-page "Go" and
 * OVERFLOW its "Cancel". MenuItemLambdas wraps each one.
 * (Missing from the tree; written from MenuItemLambdas and the buttons that show them.)
 */
public final class ActiveBookPlayer implements E5.f_2 {
    public static final ActiveBookPlayer TITLE = new ActiveBookPlayer(R.string.back);
    public static final ActiveBookPlayer MENU = new ActiveBookPlayer(R.string.go);
    public static final ActiveBookPlayer OVERFLOW = new ActiveBookPlayer(R.string.cancel);
    public final int label;

    public ActiveBookPlayer(int label) {
        this.label = label;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        Y.p_2 composer = (Y.p_2) obj2;
        F5.k_2.f((C.x0_2) obj, "$this$TextButton");
        if ((((Number) obj3).intValue() & 17) == 16 && composer.D()) {
            composer.Q();
        } else {
            F4_2.b(N5.k_2.J(this.label, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return q5.z_2.a;
    }
}
