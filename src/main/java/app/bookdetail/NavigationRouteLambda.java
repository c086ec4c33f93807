/*
 * Gathers the one-argument navigation callbacks into one class, keyed by classId. Ids 0, 1, 2 and
 * 4 turn an integer id into a reader, pdf, comic or book route and navigate there. Id 3 registers
 * the server-setup and login destinations on the NavHost builder, id 5 fills in the options for a
 * tab switch, and any other id navigates to a NavTab's route. The captured NavController is the
 * only state, which is why callers rebuild instances whenever the controller changes.
 */
package app.bookdetail;

import android.support.v4.media.StringConcat;

import composelambda.ComposableLambdaImpl;

import navcompose.NavGraphBuilderKt;

import navigation.NavController;
import navigation.NavGraph;
import androidx.navigation.NavGraphBuilder;
import navigation.NavGraphCompanion;
import androidx.navigation.NavOptionsBuilder;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import runtime.Composer;
import runtime.ComposerEmpty;

import app.reader2.ScreensKt;
import app.reader2.SignInScreens;

import kotlin.Unit;

import app.nav.NavTab;

/**
 * Shared Function1 callbacks. classId decides both the action and the argument type: Integer for
 * 0, 1, 2 and 4, NavGraphBuilder for 3, NavOptionsBuilder for 5, and NavTab otherwise. A
 * mismatched pair fails the cast.
 */
public final class NavigationRouteLambda implements Function1 {
    public final int classId;
    public final NavController navController;

    public NavigationRouteLambda(NavController navController, int classId) {
        this.classId = classId;
        this.navController = navController;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        NavController navController = this.navController;
        switch (this.classId) {
            case 0:
                // The cast needs an Integer, which is appended to the prefix, so 42 opens
                // reader/42.
                NavController.navigate(navController, StringConcat.concat("reader/", (Integer) obj), null, 6);
                return unit;
            case 1:
                NavController.navigate(navController, StringConcat.concat("pdf/", (Integer) obj), null, 6);
                return unit;
            case 2:
                NavController.navigate(navController, StringConcat.concat("comic/", (Integer) obj), null, 6);
                return unit;
            case 3:
                NavGraphBuilder navGraph = (NavGraphBuilder) obj;
                // A null builder is rejected before any destination is registered.
                Intrinsics.checkNotNullParameter(navGraph, "$this$NavHost");
                // Registers the server setup and login destinations. Their screens and callbacks are
                // ComposableScreenLambda's cases 4 and 5 and NavigationActionLambda's 5 and 6, written
                // here as the lambdas they were merged from (the other cases of those merged classes
                // name the signed-in screens).
                Function4 serverSetupScreen = (composable, it, c, changed) -> {
                    Composer composer = (Composer) c;
                    composer.startReplaceGroup(1017198768);
                    boolean changedController = composer.changedInstance(navController);
                    Object remembered = composer.rememberedValue();
                    // The first composition finds the empty sentinel and builds the callback; it
                    // is built again only if navController changes.
                    if (changedController || remembered == ComposerEmpty.VALUE) {
                        // The server connect screen's callback goes on to "login", popping
                        // "server-setup" itself.
                        remembered = (Function0) () -> {
                            // With a stack of [server-setup], going on leaves [login], so pressing
                            // back from login does not reopen setup.
                            navController.navigate("login", options -> {
                                options.popUpTo("server-setup", popUpTo -> {
                                    popUpTo.setInclusive(true);
                                    return unit;
                                });
                                return unit;
                            });
                            return unit;
                        };
                        composer.updateRememberedValue(remembered);
                    }
                    composer.end(false);
                    ScreensKt.ServerConnectScreen((Function0) remembered, null, null, composer, 0);
                    return unit;
                };
                // This only registers the route; the screen lambda runs later, each time the
                // destination is composed.
                NavGraphBuilderKt.composable(navGraph, "server-setup", null, new ComposableLambdaImpl(1033342290, serverSetupScreen, true), 254);
                Function4 loginScreen = (composable, it, c, changed) -> {
                    Composer composer = (Composer) c;
                    composer.startReplaceGroup(1017207853);
                    boolean changedController = composer.changedInstance(navController);
                    Object remembered = composer.rememberedValue();
                    if (changedController || remembered == ComposerEmpty.VALUE) {
                        remembered = (Function0) () -> {
                            // Going back to setup pushes it on top without popping anything, so a
                            // stack of [login] becomes [login, server-setup].
                            NavController.navigate(navController, "server-setup", null, 6);
                            return unit;
                        };
                        composer.updateRememberedValue(remembered);
                    }
                    composer.end(false);
                    SignInScreens.showServerSignIn((Function0) remembered, null, null, composer, 0);
                    return unit;
                };
                NavGraphBuilderKt.composable(navGraph, "login", null, new ComposableLambdaImpl(839119099, loginScreen, true), 254);
                return unit;
            case 4:
                // Follows the same pattern as the reader route, so 7 opens book/7.
                NavController.navigate(navController, StringConcat.concat("book/", (Integer) obj), null, 6);
                return unit;
            case 5:
                NavOptionsBuilder navigate = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(navigate, "$this$navigate");
                // Pops up to the graph's start destination, saving and restoring state.
                int initMarker = NavGraph.initMarker;
                // findStartDestination resolves the graph's start destination; popping up to it
                // with saveState keeps the state of the popped destinations so it can be restored
                // later.
                navigate.popUpTo(NavGraphCompanion.findStartDestination(navController.getGraph()).id, popUpTo -> {
                    popUpTo.setSaveState(true);
                    return unit;
                });
                // Single top avoids a second copy when the target is already on top, and
                // restoreState brings back state saved by an earlier saveState pop of that
                // destination.
                navigate.setLaunchSingleTop(true);
                navigate.setRestoreState(true);
                return unit;
            default:
                // The tab's own route is used with no options, unlike the you route, which uses id
                // 5's options.
                NavTab item = (NavTab) obj;
                Intrinsics.checkNotNullParameter(item, "item");
                NavController.navigate(navController, item.route, null, 6);
                return unit;
        }
    }
}
