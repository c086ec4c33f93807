/*
 * Supplies the content of a signed-in navigation destination. When navigation composes it, it
 * builds five navigation callbacks around the stored NavController and BookmarkViewModel. It hands
 * them to AppScreens.MainScaffold, together with the user and the action callback given at
 * construction. Each callback is cached in the composition in its own replace group and rebuilt
 * only when an instance it captures changes, so recompositions pass the same objects down. The
 * reader, PDF and comic callbacks open a route that carries the chosen id, and the player callback
 * opens the player route.
 */
package app.bookdetail;

import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerSentinel;

import androidx.compose.animation.AnimatedContentScope;

import androidx.navigation.NavBackStackEntry;
import navigation.NavController;

import com.galrovel.core.model.AuthUser;

import app.reader.PdfActionHandler;
import app.reader2.AppScreens;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import player.BookmarkViewModel;

public final class AuthenticatedNavHostContent implements Function4 {
    public final AuthUser authUser;
    /**
     * Passed through to MainScaffold as given; unlike the other callbacks it is neither built nor
     * remembered here.
     */
    public final Function0 onAction;
    public final NavController navController;
    public final BookmarkViewModel bookmarkViewModel;

    public AuthenticatedNavHostContent(AuthUser authUser, Function0 function0, NavController navController, BookmarkViewModel bookmarkViewModel) {
        this.authUser = authUser;
        this.onAction = function0;
        this.navController = navController;
        this.bookmarkViewModel = bookmarkViewModel;
    }

    @Override // Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The four arguments follow the composable destination order: scope, back stack entry,
        // Composer and changed flags. An argument of another type fails its cast.
        AnimatedContentScope composable = (AnimatedContentScope) obj;
        NavBackStackEntry it = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(composable, "$this$composable");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each remember sits in its own replace group, and every startReplaceGroup is closed by
        // end(false) before the next opens, which keeps the composition's groups balanced.
        composer.startReplaceGroup(1258499468);
        NavController navController = this.navController;
        boolean changed = composer.changedInstance(navController);
        ComposerSentinel empty = ComposerEmpty.EMPTY;
        Object remembered = composer.rememberedValue();
        // On first composition the slot holds the EMPTY sentinel, so the lambda is built then.
        // After that it is rebuilt only if navController is a different instance from the one
        // recorded last time.
        if (changed || remembered == empty) {
            // Id 0 navigates to reader/ followed by the integer it receives.
            remembered = new NavigationRouteLambda(navController, 0);
            composer.updateRememberedValue(remembered);
        }
        Function1 onOpenReader = (Function1) remembered;
        composer.end(false);
        composer.startReplaceGroup(1258502153);
        boolean changed2 = composer.changedInstance(navController);
        Object remembered2 = composer.rememberedValue();
        if (changed2 || remembered2 == empty) {
            remembered2 = new NavigationRouteLambda(navController, 1);
            composer.updateRememberedValue(remembered2);
        }
        Function1 onOpenPdf = (Function1) remembered2;
        composer.end(false);
        composer.startReplaceGroup(1258504811);
        boolean changed3 = composer.changedInstance(navController);
        Object remembered3 = composer.rememberedValue();
        if (changed3 || remembered3 == empty) {
            remembered3 = new NavigationRouteLambda(navController, 2);
            composer.updateRememberedValue(remembered3);
        }
        Function1 onOpenComic = (Function1) remembered3;
        composer.end(false);
        composer.startReplaceGroup(1258507513);
        BookmarkViewModel bookmarkViewModel = this.bookmarkViewModel;
        // The bitwise or makes both changedInstance calls run every time, so each one compares
        // against and records its own object.
        boolean changed4 = composer.changedInstance(bookmarkViewModel) | composer.changedInstance(navController);
        Object remembered4 = composer.rememberedValue();
        if (changed4 || remembered4 == empty) {
            remembered4 = new PdfActionHandler(bookmarkViewModel, 5, navController);
            composer.updateRememberedValue(remembered4);
        }
        Function1 onBookAction = (Function1) remembered4;
        composer.end(false);
        composer.startReplaceGroup(1258512674);
        boolean changed5 = composer.changedInstance(navController);
        Object remembered5 = composer.rememberedValue();
        if (changed5 || remembered5 == empty) {
            // Id 0 of the no-argument class navigates to the player route, so this callback is a
            // Function0 rather than a Function1.
            remembered5 = new NavigationActionLambda(navController, 0);
            composer.updateRememberedValue(remembered5);
        }
        Function0 onOpenPlayer = (Function0) remembered5;
        composer.end(false);
        // The casts only retype the cached callbacks and the Composer to MainScaffold's parameter
        // types; the objects passed are the remembered ones.
        AppScreens.MainScaffold(this.authUser, (E5.a) this.onAction, (E5.c_2) onOpenReader, (E5.c_2) onOpenPdf, (E5.c_2) onOpenComic, (E5.c_2) onBookAction, (E5.a) onOpenPlayer, null, (Y.p_2) composer, 0);
        return Unit.INSTANCE;
    }
}
