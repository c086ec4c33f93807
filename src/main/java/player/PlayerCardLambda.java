/*
 * Re-calls AppUtilsKt.PlayerCard with the stored onAction, modifier and viewModel, using the
 * composer cast from g's first argument and Y.d_2.a0(1) as the last argument. The second argument
 * of g is not read, and both branches of the $changed switch make the same call. The constructor
 * keeps changed2 and drops changed1.
 */
package player;

import app.reader2.AppUtilsKt;

public final class PlayerCardLambda implements E5.e_2 {
    public final BookmarkViewModel viewModel;
    public final E5.a onAction;
    public final k0.n_2 modifier;

    public final int $changed;

    public PlayerCardLambda(E5.a onAction, k0.n_2 modifier, BookmarkViewModel viewModel, int changed1, int changed2) {
        this.$changed = changed2;
        this.onAction = onAction;
        this.modifier = modifier;
        this.viewModel = viewModel;
    }

    @Override
    public final Object g(Object c, Object i) {
        Y.p_2 composer = (Y.p_2) c;
        int n;
        switch (this.$changed) {
            case 0:
                n = Y.d_2.a0(1);
                AppUtilsKt.PlayerCard(this.onAction, this.modifier, this.viewModel, composer, n);
                return q5.z_2.a;
            default:
                n = Y.d_2.a0(1);
                AppUtilsKt.PlayerCard(this.onAction, this.modifier, this.viewModel, composer, n);
                return q5.z_2.a;
        }
    }
}
