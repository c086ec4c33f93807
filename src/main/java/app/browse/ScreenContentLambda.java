package app.browse;

import Y.p_2;

import app.reader2.AppScreens;

import q5.z_2;

import series.SeriesScreenKt;

/**
 * Kind 0 shows SeriesContent and any other kind AppScreens.ClickableBox (the paged list whose
 * restart lambda it is), both with the stored items and click handler.
 */
public final class ScreenContentLambda implements E5.e_2 {
    public final int kind;
    public final f3.c_2 state;
    public final E5.c_2 onClick;

    public ScreenContentLambda(f3.c_2 items, E5.c_2 onClick, int changed, int kind) {
        this.kind = kind;
        this.state = items;
        this.onClick = onClick;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        int kind = this.kind;
        p_2 composer = (p_2) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            case 0:
                // Both branches pass a0(9), whatever value was passed in.
                int flags = Y.d_2.a0(9);
                SeriesScreenKt.SeriesContent(this.state, this.onClick, composer, flags);
                return z_2.a;
            default:
                int defaultFlags = Y.d_2.a0(9);
                AppScreens.ClickableBox(this.state, this.onClick, composer, defaultFlags);
                return z_2.a;
        }
    }
}
