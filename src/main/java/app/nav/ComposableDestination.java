/*
 * Provides four shared composable bodies for navigation destinations, each taking an
 * AnimatedContentScope, a BackStackEntry, a Composer and a changed value. The variant picks the
 * content. Variant 0 draws the book-select placeholder pane, 1 draws ChipRowLayout with
 * filterScreenLambda, and 2 draws NotesScreen. Variant 3 or any other value draws ChipRowLayout
 * with menuScreenLambda. ComposableLambdas wraps these singletons.
 */
package app.nav;

import functions.NavComposable;

import internal.Intrinsics;

import runtime.Composer;

import navigation.BackStackEntry;

import androidx.compose.animation.AnimatedContentScope;

import app.ui.bookcard.ChipRowLayout;

import notes.NotesScreen;

import lang.Unit;

public final class ComposableDestination implements NavComposable {
    public static final ComposableDestination LIBRARY_DEST = new ComposableDestination(0);
    public static final ComposableDestination SEARCH_DEST = new ComposableDestination(1);
    public static final ComposableDestination NOTES_DEST = new ComposableDestination(2);
    public static final ComposableDestination DOWNLOADS_DEST = new ComposableDestination(3);
    public final int variant;

    public ComposableDestination(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope composable = (AnimatedContentScope) obj;
        BackStackEntry it = (BackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        ((Number) obj4).intValue();
        switch (this.variant) {
            case 0:
                // Each branch checks both the scope and the back-stack entry for null before
                // composing, though neither is read afterwards.
                Intrinsics.checkNotNullParameter(composable, "$this$composable");
                Intrinsics.checkNotNullParameter(it, "it");
                BookSelectPlaceholder.bookSelectPane(0, composer);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(composable, "$this$composable");
                Intrinsics.checkNotNullParameter(it, "it");
                ChipRowLayout.Content(null, 0.0F, ComposableLambdas.filterScreenLambda, composer, 384);
                break;
            case 2:
                Intrinsics.checkNotNullParameter(composable, "$this$composable");
                Intrinsics.checkNotNullParameter(it, "it");
                NotesScreen.content(null, composer, 0);
                break;
            default:
                Intrinsics.checkNotNullParameter(composable, "$this$composable");
                Intrinsics.checkNotNullParameter(it, "it");
                ChipRowLayout.Content(null, 0.0F, ComposableLambdas.menuScreenLambda, composer, 384);
                break;
        }
        return Unit.INSTANCE;
    }
}
