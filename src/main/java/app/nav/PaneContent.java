/*
 * Supplies the content of a book pane in two forms chosen by kind. kind 0 remembers a
 * navController action and passes it to AppUtilsKt.BookDetailRoute, together with header, body,
 * footer, sideContent, trailing and both bars. Any other kind remembers a PaneNavGraph built from
 * the same values and hands it to DeleteIcons.EmptyState as its graph builder. That call uses
 * pane-empty as the start route and a FillElement modifier, so the pane hosts its own small
 * navigation graph.
 */
package app.nav;

import androidx.compose.foundation.layout.FillElement;
import E5.Function0;
import E5.Function1;
import E5.Function2;
import Y.Composer;
import Y.ComposerEmpty;
import app.bookdetail.NavigationActionLambda;
import c3.NavController;
import app.reader2.AppUtilsKt;
import u6.DeleteIcons;
import q5.Unit;

public final class PaneContent implements Function2 {
    public final int kind;
    public final NavController navController;
    public final Function1 header;
    public final Function1 body;
    public final Function1 footer;
    public final Function1 sideContent;
    public final Function1 trailing;
    public final Function2 onTop;
    public final Function2 onBottom;

    public PaneContent(NavController navController, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, Function2 function2, Function2 function22, int i2) {
        this.kind = i2;
        this.navController = navController;
        this.header = function1;
        this.body = function12;
        this.footer = function13;
        this.sideContent = function14;
        this.trailing = function15;
        this.onTop = function2;
        this.onBottom = function22;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Both branches skip when the low two mask bits equal 2 and the composer is
                // skipping, leaving the previous pane in place.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                composer.startReplaceableGroup(-1706280282);
                NavController navController = this.navController;
                boolean zChanged = composer.changedInstance(navController);
                Object objRememberedValue = composer.rememberedValue();
                if (zChanged || objRememberedValue == ComposerEmpty.INSTANCE) {
                    objRememberedValue = new NavigationActionLambda(navController, 8);
                    composer.updateRememberedValue(objRememberedValue);
                }
                Function0 function0 = (Function0) objRememberedValue;
                composer.endReplaceableGroup(false);
                Function2 function2 = this.onTop;
                AppUtilsKt.BookDetailRoute(function0, this.header, this.body, this.footer, this.sideContent, this.trailing, function2, this.onBottom, null, composer, 0);
                break;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                FillElement fillElement = androidx.compose.foundation.layout.d_2.c;
                composer2.startReplaceableGroup(-1430607593);
                NavController navController2 = this.navController;
                // The builder is rebuilt when navController is a new instance or any of the seven
                // lambdas changed. The non-short-circuit | makes every changed call run, since
                // each one reads and writes its own slot and skipping one would shift the rest.
                boolean zChanged2 = composer2.changedInstance(navController2) | composer2.changed(this.header) | composer2.changed(this.body) | composer2.changed(this.footer) | composer2.changed(this.sideContent) | composer2.changed(this.trailing) | composer2.changed(this.onTop) | composer2.changed(this.onBottom);
                Object objRememberedValue3 = composer2.rememberedValue();
                if (zChanged2 || objRememberedValue3 == ComposerEmpty.INSTANCE) {
                    objRememberedValue3 = new PaneNavGraph(navController2, this.header, this.body, this.footer, this.sideContent, this.trailing, this.onTop, this.onBottom);
                    composer2.updateRememberedValue(objRememberedValue3);
                }
                composer2.endReplaceableGroup(false);
                // pane-empty must match the route PaneNavGraph registers under that name, since
                // the nested host starts on it.
                DeleteIcons.EmptyState(this.navController, "pane-empty", fillElement, null, null, null, null, null, (Function1) objRememberedValue3, composer2, 432, 1016);
                break;
        }
        return Unit.INSTANCE;
    }
}
