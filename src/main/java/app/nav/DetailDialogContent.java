/*
 * Draws the top bar's navigation icon as a back button that pops through navController. It appears
 * when back navigation is possible, or on the author and series detail routes even with an empty
 * back stack. The click handler is remembered and rebuilt only when navController changes.
 */
package app.nav;

import U.C1_2;

import app.bookdetail.NavigationActionLambda;

public final class DetailDialogContent implements E5.e_2 {
    public final boolean canNavigateBack;
    public final String route;
    public final c3.B_2 navController;

    public DetailDialogContent(boolean canNavigateBack, String route, c3.B_2 navController) {
        this.canNavigateBack = canNavigateBack;
        this.route = route;
        this.navController = navController;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        Y.p_2 composer = (Y.p_2) composerArg;
        // A masked value of 2 means the inputs are unchanged; if the composer allows skipping, the
        // body is skipped via Q.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            String route = this.route;
            // Author and series routes always get the button, even when canNavigateBack is false.
            if (this.canNavigateBack || F5.k_2.a(route, "author/{id}?name={name}") || F5.k_2.a(route, "series/{id}?name={name}")) {
                composer.W(-1430649461);
                c3.B_2 navController = this.navController;
                boolean changed = composer.i(navController);
                Object remembered = composer.M();
                // Reusing the remembered lambda keeps the button's onClick stable across
                // recompositions unless navController is a different instance.
                if (changed || remembered == Y.l_2.a) {
                    remembered = new NavigationActionLambda(navController, 10);
                    composer.g0(remembered);
                }
                E5.a onClick = (E5.a) remembered;
                composer.q(false);
                C1_2.g(onClick, null, false, null, ComposableLambdas.backButtonLambda, composer, 196608, 30);
            }
        }
        return q5.z_2.a;
    }
}
