/*
 * Navigates the stored NavController to the route of the stored NavTab when invoked. The options
 * lambda passed along is a NavigationRouteLambda built from the same controller with 5.
 */
package app.nav;

import kotlin.jvm.functions.Function0;

import navigation.NavController;

import app.bookdetail.NavigationRouteLambda;

import lang.Unit;

public final class SearchQueryAction implements Function0 {
    public final int variant;
    public final NavTab scope;
    public final NavController navController;

    public SearchQueryAction(NavTab scope, NavController navController, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        // Both branches do the same work, so the variant does not change the result.
        switch (this.variant) {
            case 0: {
                String route = this.scope.route;
                NavController navController = this.navController;
                navController.navigateWith(new NavigationRouteLambda(navController, 5), route);
                return Unit.INSTANCE;
            }
            default: {
                String route = this.scope.route;
                NavController navController = this.navController;
                navController.navigateWith(new NavigationRouteLambda(navController, 5), route);
                return Unit.INSTANCE;
            }
        }
    }
}
