/*
 * Builds the main navigation graph on the NavGraphBuilder that a NavHost passes in, binding each
 * route string to a composable body. Some routes declare typed arguments configured through
 * MappingLambda instances. The constructor's lambdas and state are spread among the bodies.
 * libraryContent is shared by the author, series, search, downloads and notes routes. The book
 * route gets the four book lambdas plus homeContent and both library bars. invoke only registers
 * routes and returns Unit; it draws nothing itself.
 */
package app.nav;

import E5.Function0;
import E5.Function1;
import E5.Function2;
import F5.Intrinsics;
import Y.MutableState;
import c3.NamedNavArgument;
import c3.NavArgumentKt;
import c3.NavController;
import c3.NavGraphBuilder;
import com.galrovel.core.model.AuthUser;
import g0.ComposableLambdaImpl;
import l.ListHelpers;
import ui.authors.AuthorListLambda;
import app.ixdera.detail.BookFileItemContent;
import q5.Unit;
import r5.CollectionsKt;
import app.download.MappingLambda;
import u3.NavGraphBuilderKt;

import java.util.ArrayList;

public final class AppNavGraph implements Function1 {
    public final AuthUser authUser;
    public final NavController navController;
    public final Function1 homeContent;
    public final Function1 libraryContent;
    public final Function2 libraryTopBar;
    public final Function2 libraryBottomBar;
    /**
     * Picks the notes route's branch: true shows the notes screen built from libraryContent, false
     * shows a chip-row layout around homeContent.
     */
    public final boolean notesEnabled;
    public final ArrayList tabs;
    public final Function0 onSignOut;
    public final MutableState appInfoState;
    public final Function1 bookContent;
    public final Function1 bookTopBar;
    public final Function1 bookBottomBar;
    public final Function1 bookFooter;

    public AppNavGraph(AuthUser authUser, NavController navController, Function1 function1, Function1 function12, Function2 function2, Function2 function22, boolean z4, ArrayList arrayList, Function0 function0, MutableState mutableState, Function1 function13, Function1 function14, Function1 function15, Function1 function16) {
        this.authUser = authUser;
        this.navController = navController;
        this.homeContent = function1;
        this.libraryContent = function12;
        this.libraryTopBar = function2;
        this.libraryBottomBar = function22;
        this.notesEnabled = z4;
        this.tabs = arrayList;
        this.onSignOut = function0;
        this.appInfoState = mutableState;
        this.bookContent = function13;
        this.bookTopBar = function14;
        this.bookBottomBar = function15;
        this.bookFooter = function16;
    }

    @Override
    public final Object invoke(Object obj) {
        NavGraphBuilder navGraphBuilder = (NavGraphBuilder) obj;
        Intrinsics.checkNotNullParameter(navGraphBuilder, "$this$NavHost");
        AuthUser authUser = this.authUser;
        NavController navController = this.navController;
        Function1 function1 = this.homeContent;
        // home pairs authUser and navController with homeContent, while library uses the other
        // AuthorListLambda constructor with libraryContent and the two bar lambdas.
        NavGraphBuilderKt.composable$default(navGraphBuilder, "home", null, new ComposableLambdaImpl(1725891837, new AuthorListLambda(authUser, navController, (E5.c_2) function1), true), 254);
        Function1 function12 = this.libraryContent;
        Function2 function2 = this.libraryTopBar;
        Function2 function22 = this.libraryBottomBar;
        NavGraphBuilderKt.composable$default(navGraphBuilder, "library", null, new ComposableLambdaImpl(535476902, new AuthorListLambda((E5.c_2) function12, (E5.e_2) function2, (E5.e_2) function22), true), 254);
        // author and series declare both id and name, but ScreenRoute kinds 1 and 2 read only id,
        // falling back to 0 when it is absent.
        NavGraphBuilderKt.composable$default(navGraphBuilder, "author/{id}?name={name}", CollectionsKt.listOf(new NamedNavArgument[]{NavArgumentKt.navArgument(new MappingLambda(3), "id"), NavArgumentKt.navArgument(new MappingLambda(4), "name")}), new ComposableLambdaImpl(1551697029, new ScreenRoute(function12, 1), true), 252);
        NavGraphBuilderKt.composable$default(navGraphBuilder, "series/{id}?name={name}", CollectionsKt.listOf(new NamedNavArgument[]{NavArgumentKt.navArgument(new MappingLambda(5), "id"), NavArgumentKt.navArgument(new MappingLambda(6), "name")}), new ComposableLambdaImpl(-1727050140, new ScreenRoute(function12, 2), true), 252);
        NavGraphBuilderKt.composable$default(navGraphBuilder, "search", null, new ComposableLambdaImpl(-710830013, new ScreenRoute(function12, 3), true), 254);
        // ConnectionRecord takes libraryContent as its first lambda and homeContent as its second,
        // and notesEnabled chooses between them.
        NavGraphBuilderKt.composable$default(navGraphBuilder, "notes", null, new ComposableLambdaImpl(305390114, new ConnectionRecord(function12, function1, this.notesEnabled), true), 254);
        // The you route receives authUser, tabs, navController, onSignOut and appInfoState, all
        // through BookFileItemContent.
        NavGraphBuilderKt.composable$default(navGraphBuilder, "you", null, new ComposableLambdaImpl(1321610241, new BookFileItemContent(authUser, this.tabs, navController, (E5.a) this.onSignOut, (Y.W_2) this.appInfoState), true), 254);
        // stats, bookdrop and settings use shared lambdas from ComposableLambdas, so none of this
        // graph's fields reach those routes.
        NavGraphBuilderKt.composable$default(navGraphBuilder, "stats", null, ComposableLambdas.searchScreenLambda, 254);
        NavGraphBuilderKt.composable$default(navGraphBuilder, "downloads", null, new ComposableLambdaImpl(-940916801, new ScreenRoute(function12, 0), true), 254);
        NavGraphBuilderKt.composable$default(navGraphBuilder, "bookdrop", null, ComposableLambdas.notesScreenLambda, 254);
        NavGraphBuilderKt.composable$default(navGraphBuilder, "settings", null, ComposableLambdas.downloadsScreenLambda, 254);
        // BookRoute kind 0 adds a layer: it shows a chip-row layout whose content is PaneContent
        // kind 0, which renders the book detail route with a remembered navController action.
        NavGraphBuilderKt.composable$default(navGraphBuilder, "book/{id}", ListHelpers.listOf(NavArgumentKt.navArgument(new MappingLambda(7), "id")), new ComposableLambdaImpl(351727121, new BookRoute(navController, this.bookContent, this.bookTopBar, this.bookBottomBar, this.bookFooter, function1, function2, function22, 0), true), 252);
        return Unit.INSTANCE;
    }
}
