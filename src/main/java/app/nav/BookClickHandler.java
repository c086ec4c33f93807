package app.nav;

import functions.Function1;

import navigation.NavController;

import app.download.MappingLambda;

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
        // A null id throws when it is unboxed.
        Integer integer = (Integer) p1;
        int it = integer;
        // When showAs is true, the app navigates to a route built from "book/" and the id.
        // Otherwise the boxed id is handed to onBookSelected.
        if (this.showAs) {
            String route = android.support.v4.media.c_2.n("book/", it);
            MappingLambda mappingLambda = new MappingLambda(1);
            this.navController.navigateWith(mappingLambda, route);
        } else {
            this.onBookSelected.invoke(integer);
        }
        return Unit.INSTANCE;
    }
}
