/*
 * Builds the small navigation graph used inside a book pane, with an empty route backed by a
 * shared ComposableLambdas body and a book/{id} route. The book route wraps BookRoute kind 1,
 * which calls BookDetailRoute directly with the stored lambdas rather than adding another chip-row
 * layer.
 */
package app.nav;

import E5.Function1;
import E5.Function2;
import F5.Intrinsics;
import c3.NavArgumentKt;
import c3.NavController;
import c3.NavGraphBuilder;
import g0.ComposableLambdaImpl;
import l.ListHelpers;
import app.download.MappingLambda;
import u3.NavGraphBuilderKt;
import q5.Unit;

public final class PaneNavGraph implements Function1 {
    public final NavController navController;
    public final Function1 homeContent;
    public final Function1 listContent;
    public final Function1 detailContent;
    public final Function1 headerContent;
    public final Function1 footerContent;
    public final Function2 onTop;
    public final Function2 onBottom;

    public PaneNavGraph(NavController navController, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, Function2 function2, Function2 function22) {
        this.navController = navController;
        this.homeContent = function1;
        this.listContent = function12;
        this.detailContent = function13;
        this.headerContent = function14;
        this.footerContent = function15;
        this.onTop = function2;
        this.onBottom = function22;
    }

    @Override
    public final Object invoke(Object obj) {
        NavGraphBuilder navGraphBuilder = (NavGraphBuilder) obj;
        Intrinsics.checkNotNullParameter(navGraphBuilder, "$this$NavHost");
        // PaneContent names pane-empty as the start route, so this registration must keep exactly
        // this string.
        NavGraphBuilderKt.composable$default(navGraphBuilder, "pane-empty", null, ComposableLambdas.libraryScreenLambda, 254);
        // The five lambdas go to BookRoute by position, so homeContent through footerContent
        // become its content1 through content5. The id argument is configured by MappingLambda(8).
        NavGraphBuilderKt.composable$default(navGraphBuilder, "book/{id}", ListHelpers.listOf(NavArgumentKt.navArgument(new MappingLambda(8), "id")), new ComposableLambdaImpl(714294849, new BookRoute(this.navController, this.homeContent, this.listContent, this.detailContent, this.headerContent, this.footerContent, this.onTop, this.onBottom, 1), true), 252);
        return Unit.INSTANCE;
    }
}
