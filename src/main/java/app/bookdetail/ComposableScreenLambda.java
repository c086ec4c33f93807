/*
 * Supplies the content of six navigation destinations from one class, chosen by classId: 0
 * ReaderScreen, 1 PdfReaderScreen, 2 AppScreens.ScreenScaffold, 3 PlayerScreen, 4
 * ServerConnectScreen, and any other value the server sign-in screen. Every case caches a
 * NavigationActionLambda over the same NavController in a replace group, rebuilding it only when
 * the controller instance changes, and gives it to the screen as its callback. Cases 0 to 3 pass
 * that callback through CoroutineUtils.rememberAction first, and cases 0 to 2 also call
 * ReaderFullscreen after the screen. Cases 4 and above pass the callback unwrapped.
 */
package app.bookdetail;

import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerSentinel;

import androidx.compose.animation.AnimatedContentScope;

import androidx.navigation.NavBackStackEntry;
import navigation.NavController;

import app.reader.PdfReaderScreenKt;
import app.reader2.AppScreens;
import app.reader2.ScreensKt;
import app.reader2.SignInScreens;

import helpers.CoroutineUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class ComposableScreenLambda implements Function4 {
    /**
     * Fixed at construction. It selects the destination and, offset by one, the
     * NavigationActionLambda id that the case builds: 0 builds 1 and so on up to 4, which builds
     * 5, while the default builds 6.
     */
    public final int classId;
    public final NavController navController;

    public ComposableScreenLambda(NavController navController, int classId) {
        this.classId = classId;
        this.navController = navController;
    }

    @Override // Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Unit unit = Unit.INSTANCE;
        NavController navController = this.navController;
        switch (this.classId) {
            case 0:
                // Arguments follow the composable destination order. obj4, the changed flags, is
                // unboxed only as a type check and is not used.
                AnimatedContentScope composable = (AnimatedContentScope) obj;
                NavBackStackEntry it = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(composable, "$this$composable");
                Intrinsics.checkNotNullParameter(it, "it");
                composer.startReplaceGroup(1258521302);
                boolean changed = composer.changedInstance(navController);
                ComposerSentinel empty = ComposerEmpty.EMPTY;
                Object remembered = composer.rememberedValue();
                // EMPTY means this slot has never been written, so the first composition always
                // creates the callback; after that, only a different navController instance forces
                // a new one.
                if (changed || remembered == empty) {
                    // Action 1 pops the back stack, so leaving the reader returns to whatever
                    // destination opened it.
                    remembered = new NavigationActionLambda(navController, 1);
                    composer.updateRememberedValue(remembered);
                }
                Function0 function0 = (Function0) remembered;
                composer.end(false);
                // The cached callback is wrapped by CoroutineUtils.rememberAction, using this same
                // composer, before the screen receives it.
                ScreensKt.ReaderScreen(CoroutineUtils.rememberAction(function0, composer), null, composer, 0);
                // Runs after the screen in the same composition; cases 0, 1 and 2 make this call,
                // while the player and server screens do not.
                FullscreenEffectKt.ReaderFullscreen(composer, 0);
                return unit;
            case 1:
                AnimatedContentScope composable2 = (AnimatedContentScope) obj;
                NavBackStackEntry it2 = (NavBackStackEntry) obj2;
                Composer composer2 = (Composer) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(composable2, "$this$composable");
                Intrinsics.checkNotNullParameter(it2, "it");
                composer2.startReplaceGroup(1258529110);
                boolean changed2 = composer2.changedInstance(navController);
                ComposerSentinel empty2 = ComposerEmpty.EMPTY;
                Object remembered2 = composer2.rememberedValue();
                if (changed2 || remembered2 == empty2) {
                    // Action 2 also pops the back stack, returning from the PDF reader.
                    remembered2 = new NavigationActionLambda(navController, 2);
                    composer2.updateRememberedValue(remembered2);
                }
                Function0 function02 = (Function0) remembered2;
                composer2.end(false);
                PdfReaderScreenKt.PdfReaderScreen(CoroutineUtils.rememberAction(function02, composer2), null, composer2, 0);
                FullscreenEffectKt.ReaderFullscreen(composer2, 0);
                return unit;
            case 2:
                AnimatedContentScope composable3 = (AnimatedContentScope) obj;
                NavBackStackEntry it3 = (NavBackStackEntry) obj2;
                Composer composer3 = (Composer) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(composable3, "$this$composable");
                Intrinsics.checkNotNullParameter(it3, "it");
                composer3.startReplaceGroup(1258537046);
                boolean changed3 = composer3.changedInstance(navController);
                ComposerSentinel empty3 = ComposerEmpty.EMPTY;
                Object remembered3 = composer3.rememberedValue();
                if (changed3 || remembered3 == empty3) {
                    // Action 3 pops the back stack, returning from the scaffold screen.
                    remembered3 = new NavigationActionLambda(navController, 3);
                    composer3.updateRememberedValue(remembered3);
                }
                Function0 function03 = (Function0) remembered3;
                composer3.end(false);
                AppScreens.ScreenScaffold(CoroutineUtils.rememberAction(function03, composer3), null, (Y.p_2) composer3, 0);
                FullscreenEffectKt.ReaderFullscreen(composer3, 0);
                return unit;
            case 3:
                AnimatedContentScope composable4 = (AnimatedContentScope) obj;
                NavBackStackEntry it4 = (NavBackStackEntry) obj2;
                Composer composer4 = (Composer) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(composable4, "$this$composable");
                Intrinsics.checkNotNullParameter(it4, "it");
                composer4.startReplaceGroup(1258541366);
                boolean changed4 = composer4.changedInstance(navController);
                ComposerSentinel empty4 = ComposerEmpty.EMPTY;
                Object remembered4 = composer4.rememberedValue();
                if (changed4 || remembered4 == empty4) {
                    // Action 4 pops the back stack when the player is left.
                    remembered4 = new NavigationActionLambda(navController, 4);
                    composer4.updateRememberedValue(remembered4);
                }
                Function0 function04 = (Function0) remembered4;
                composer4.end(false);
                // The player case returns right after the screen, with no fullscreen call.
                ScreensKt.PlayerScreen(CoroutineUtils.rememberAction(function04, composer4), null, composer4, 0);
                return unit;
            case 4:
                AnimatedContentScope composable5 = (AnimatedContentScope) obj;
                NavBackStackEntry it5 = (NavBackStackEntry) obj2;
                Composer composer5 = (Composer) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(composable5, "$this$composable");
                Intrinsics.checkNotNullParameter(it5, "it");
                composer5.startReplaceGroup(1017198768);
                boolean changed5 = composer5.changedInstance(navController);
                ComposerSentinel empty5 = ComposerEmpty.EMPTY;
                Object remembered5 = composer5.rememberedValue();
                if (changed5 || remembered5 == empty5) {
                    // Action 5 navigates to login, passing a SearchItemMapper as the navigation
                    // options.
                    remembered5 = new NavigationActionLambda(navController, 5);
                    composer5.updateRememberedValue(remembered5);
                }
                Function0 function05 = (Function0) remembered5;
                composer5.end(false);
                // Here the callback is passed as cached, without rememberAction; the two nulls
                // fill the screen's remaining parameters.
                ScreensKt.ServerConnectScreen(function05, null, null, composer5, 0);
                return unit;
            // Every classId outside 0 to 4 lands here and shows the sign-in screen.
            default:
                AnimatedContentScope composable6 = (AnimatedContentScope) obj;
                NavBackStackEntry it6 = (NavBackStackEntry) obj2;
                Composer composer6 = (Composer) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(composable6, "$this$composable");
                Intrinsics.checkNotNullParameter(it6, "it");
                composer6.startReplaceGroup(1017207853);
                boolean changed6 = composer6.changedInstance(navController);
                ComposerSentinel empty6 = ComposerEmpty.EMPTY;
                Object remembered6 = composer6.rememberedValue();
                if (changed6 || remembered6 == empty6) {
                    // Action 6 navigates to server-setup, so the sign-in screen can return the
                    // user to the connection step.
                    remembered6 = new NavigationActionLambda(navController, 6);
                    composer6.updateRememberedValue(remembered6);
                }
                Function0 function06 = (Function0) remembered6;
                composer6.end(false);
                SignInScreens.showServerSignIn(function06, null, null, composer6, 0);
                return unit;
        }
    }
}
