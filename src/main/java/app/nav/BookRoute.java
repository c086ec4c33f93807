/*
 * Renders the body of a book route in one of two forms chosen by kind. kind 0, used by the main
 * graph, wraps PaneContent kind 0 in ChipRowLayout.Content. Any other kind, used by the pane
 * graph, calls AppUtilsKt.BookDetailRoute directly. Both paths pass the five content lambdas and
 * two bar lambdas through in the order received, and BookDetailRoute also gets a Function0 built
 * around navController.
 */
package app.nav;

import E5.Function0;
import E5.Function1;
import E5.Function2;
import functions.NavComposable;
import F5.Intrinsics;
import app.ui.bookcard.ChipRowLayout;
import Y.Composer;
import Y.ComposerEmpty;
import app.bookdetail.NavigationActionLambda;
import c3.NavBackStackEntry;
import c3.NavController;
import lambdas.ComposableLambdas;
import app.reader2.AppUtilsKt;
import q5.Unit;
import v.AnimatedContentScope;

public final class BookRoute implements NavComposable {
    /**
     * 0 gives the wrapped chip-row layout; every other value gives the direct detail route.
     */
    public final int kind;
    public final NavController navController;
    public final Function1 content1;
    public final Function1 content2;
    public final Function1 content3;
    public final Function1 content4;
    public final Function1 content5;
    public final Function2 onTop;
    public final Function2 onBottom;

    public BookRoute(NavController navController, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, Function2 function2, Function2 function22, int i2) {
        this.kind = i2;
        this.navController = navController;
        this.content1 = function1;
        this.content2 = function12;
        this.content3 = function13;
        this.content4 = function14;
        this.content5 = function15;
        this.onTop = function2;
        this.onBottom = function22;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                ((Number) obj4).intValue();
                // The change mask is read and discarded, so this body never skips on its own; only
                // the content it calls can decide that.
                Intrinsics.checkNotNullParameter(animatedContentScope, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
                Function2 function2 = this.onTop;
                Function2 function22 = this.onBottom;
                NavController navController = this.navController;
                Function1 function1 = this.content1;
                Function1 function12 = this.content2;
                Function1 function13 = this.content3;
                Function1 function14 = this.content4;
                Function1 function15 = this.content5;
                // PaneContent kind 0 receives exactly these fields, so it renders the same
                // BookDetailRoute as the other branch, only inside the chip-row layout.
                ChipRowLayout.Content(null, 0.0f, g0.f_2.b(-1431313847, new PaneContent(navController, function1, function12, function13, function14, function15, function2, function22, 0), composer), composer, 384);
                break;
            default:
                AnimatedContentScope animatedContentScope2 = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry2 = (NavBackStackEntry) obj2;
                Composer composer2 = (Composer) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(animatedContentScope2, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry2, "it");
                composer2.startReplaceableGroup(1504791947);
                NavController navController2 = this.navController;
                boolean zChanged = composer2.changedInstance(navController2);
                Object objRememberedValue2 = composer2.rememberedValue();
                // The action is rebuilt only when navController changes identity or nothing is
                // remembered yet. It is built with selector 9, while PaneContent uses 8, so the
                // two paths build their actions with different selectors.
                if (zChanged || objRememberedValue2 == ComposerEmpty.INSTANCE) {
                    objRememberedValue2 = new NavigationActionLambda(navController2, 9);
                    composer2.updateRememberedValue(objRememberedValue2);
                }
                Function0 function0 = (Function0) objRememberedValue2;
                composer2.endReplaceableGroup(false);
                AppUtilsKt.BookDetailRoute(function0, this.content1, this.content2, this.content3, this.content4, this.content5, this.onTop, this.onBottom, null, composer2, 0);
                break;
        }
        return Unit.INSTANCE;
    }
}
