/*
 * Composes the top app bar for one route. Nothing is drawn when hideTopBar is set, or on the home
 * route when there is nothing to go back to. Otherwise the bar shows the title and a
 * DetailDialogContent icon that decides for itself whether a back button appears.
 */
package app.nav;

import app.ui.home.NavItemContent;

public final class RouteContent implements E5.e_2 {
    public final boolean hideTopBar;
    public final String route;
    public final boolean canNavigateBack;
    public final String title;
    public final c3.B_2 navController;

    public RouteContent(boolean hideTopBar, String route, boolean canNavigateBack, String title, c3.B_2 navController) {
        this.hideTopBar = hideTopBar;
        this.route = route;
        this.canNavigateBack = canNavigateBack;
        this.title = title;
        this.navController = navController;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        Y.p_2 composer = (Y.p_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
            composer.Q();
        } else if (!this.hideTopBar) {
            String route = this.route;
            boolean isHome = F5.k_2.a(route, "home");
            boolean canNavigateBack = this.canNavigateBack;
            // Example: route "home" with canNavigateBack false draws no bar; "home" with a back
            // stack, or any other route, draws one.
            if (!isHome || canNavigateBack) {
                g0.a titleContent = g0.f_2.b(160967872, new NavItemContent(this.title, 17), composer);
                // The same canNavigateBack and route are passed on so the icon applies its own
                // author/series rule.
                g0.a navigationIcon = g0.f_2.b(159133506, new DetailDialogContent(canNavigateBack, route, this.navController), composer);
                // Title and icon are wrapped with fixed keys in g0.f_2.b so they keep identity
                // across recompositions; 390 is the changed mask passed with them.
                U.u_2.b(titleContent, null, navigationIcon, null, 0.0f, null, null, composer, 390);
            }
        }
        return q5.z_2.a;
    }
}
