package sync;

import U.g1;

import com.galrovel.R;

/**
 * The close icon of a status message's dismiss button (app.reader.IconComposable kind 1).
 * (Missing from the tree; written from its caller, in the manner of app.reader.ActionComposable.)
 */
public final class SyncComposables implements E5.e_2 {
    public static final g0.a icon = new g0.a(-1224400529, new SyncComposables(), false);

    @Override
    public final Object g(Object obj, Object obj2) {
        Y.p_2 composer = (Y.p_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            g1.b(u6.k_2.C(), N5.k_2.J(R.string.close, composer), null, 0L, composer, 0, 12);
        }
        return q5.z_2.a;
    }
}
