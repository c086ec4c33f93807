/*
 * Provides the body of the notes route, choosing between two layouts by a flag fixed at
 * construction. When isEmpty is true it calls AppUtilsKt.NotesScreen with emptyContent. Otherwise
 * it wraps listContent in a ComposeContentLambda inside ChipRowLayout.Content. The back stack
 * entry is only null-checked and the change mask is read but not used.
 */
package app.nav;

import E5.Function1;
import functions.NavComposable;
import app.ui.home.ComposeContentLambda;
import F5.Intrinsics;
import app.ui.bookcard.ChipRowLayout;
import Y.Composer;
import c3.NavBackStackEntry;
import lambdas.ComposableLambdas;
import app.reader2.AppUtilsKt;
import q5.Unit;
import v.AnimatedContentScope;

public final class ConnectionRecord implements NavComposable {
    public final boolean isEmpty;
    public final Function1 emptyContent;
    public final Function1 listContent;

    public ConnectionRecord(Function1 function1, Function1 function12, boolean z4) {
        this.isEmpty = z4;
        this.emptyContent = function1;
        this.listContent = function12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(animatedContentScope, "$this$composable");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
        // Each branch has its own replaceable group with a distinct key, so the two layouts never
        // share remembered slots.
        if (this.isEmpty) {
            composer.startReplaceableGroup(185168824);
            AppUtilsKt.NotesScreen(this.emptyContent, null, composer, 0);
            composer.endReplaceableGroup(false);
        } else {
            composer.startReplaceableGroup(185170376);
            Function1 function1 = this.listContent;
            ChipRowLayout.Content(null, 0.0f, g0.f_2.b(1580700870, new ComposeContentLambda(10, function1), composer), composer, 384);
            composer.endReplaceableGroup(false);
        }
        return Unit.INSTANCE;
    }
}
