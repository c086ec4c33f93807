package common;

import app.browse.ActionCallback;
import app.ui.bookcard.ChipFooterSlots;

/**
 * The paged grids' footer lambdas (missing from the tree; written from LazyGridContent, which adds
 * kind 1 under a book grid whose next page failed to load): kind 1 is a text button with the
 * "couldn't load more" text that asks the list to load that page again.
 */
public final class PagingFooterLambda implements E5.f_2 {
    public final int kind;
    public final f3.c_2 items;

    public PagingFooterLambda(int kind, f3.c_2 items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object f(Object scope, Object composerArg, Object changedArg) {
        Y.p_2 composer = (Y.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 17) == 16 && composer.D()) {
            composer.Q();
            return q5.z_2.a;
        }
        composer.W(-1647351720);
        boolean invalid = composer.i(this.items);
        Object retry = composer.M();
        if (invalid || retry == Y.l_2.a) {
            retry = new ActionCallback(this.items, 0);
            composer.g0(retry);
        }
        composer.q(false);
        U.C1_2.k((E5.a) retry, null, false, null, null, null, ChipFooterSlots.errorTextSlot, composer, 805306374, 510);
        return q5.z_2.a;
    }
}
