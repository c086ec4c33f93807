/*
 * Handles a book id click in one of two ways chosen at construction. With showAs set, it navigates
 * the NavController to a "book/" route for that id; otherwise it hands the id to the
 * onBookSelected callback.
 */
package app.nav;

import kotlin.jvm.functions.Function1;

import navigation.NavController;

import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;

import lang.Unit;

public final class BookClickHandler implements Function1 {
    public final boolean showAs;
    public final NavController navController;
    public final Function1 onBookSelected;

    public BookClickHandler(boolean showAs, NavController navController, Function1 onBookSelected) {
        this.showAs = showAs;
        this.navController = navController;
        this.onBookSelected = onBookSelected;
    }

    @Override
    public final Object invoke(Object p1) {
        Integer integer = (Integer) p1;
        // Unboxing throws on a null argument, so callers must pass a non-null Integer.
        int it = integer;
        if (this.showAs) {
            String route = android.support.v4.media.c_2.n("book/", it);
            // MappingLambda kind 1, written in place (that merged class's other kinds are the
            // downloads' and the graphs'): pop up to "pane-empty" (not inclusive, kind 2), single top.
            Function1 mappingLambda = b -> {
                NavOptionsBuilder navigate = (NavOptionsBuilder) b;
                // popUpTo with inclusive false removes entries above "pane-empty" but keeps that
                // entry itself. Single top stops a second copy of the destination being pushed
                // when it is already on top.
                navigate.popUpTo("pane-empty", p -> {
                    ((PopUpToBuilder) p).setInclusive(false);
                    return Unit.INSTANCE;
                });
                navigate.setLaunchSingleTop(true);
                return Unit.INSTANCE;
            };
            this.navController.navigateWith(mappingLambda, route);
        } else {
            this.onBookSelected.invoke(integer);
        }
        return Unit.INSTANCE;
    }
}
