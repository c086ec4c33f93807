/*
 * Renders one of four screens for a route, chosen by kind, each given the same content lambda.
 * kind 0 shows the downloads screen. Kinds 1 and 2 read an integer id from the back stack entry
 * and show the author books or series detail screen. Any other kind shows the search screen. The
 * main graph binds 0 to downloads, 1 to author/{id}, 2 to series/{id} and 3 to search, all with
 * libraryContent.
 */
package app.nav;

import C6.SearchRoute;
import E5.Function1;
import functions.NavComposable;
import F5.Intrinsics;
import Y.Composer;
import android.os.BaseBundle;
import c3.NavBackStackEntry;
import app.reader2.AppScreens;
import app.reader2.DownloadsRoute;
import q5.Unit;
import v.AnimatedContentScope;
import x3.CloseableUtils;

public final class ScreenRoute implements NavComposable {
    /**
     * Only 0, 1 and 2 have their own branch; every other value, including the 3 given for search,
     * reaches the search screen.
     */
    public final int kind;
    public final Function1 content;

    public ScreenRoute(Function1 function1, int i2) {
        this.kind = i2;
        this.content = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                ((Number) obj4).intValue();
                // The change mask is read and discarded in every branch, so these bodies never
                // skip at this level.
                Intrinsics.checkNotNullParameter(animatedContentScope, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
                DownloadsRoute.DownloadsScreen(this.content, null, composer, 0);
                break;
            case 1:
                int iIntValue = 0;
                AnimatedContentScope animatedContentScope2 = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry2 = (NavBackStackEntry) obj2;
                Composer composer2 = (Composer) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(animatedContentScope2, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry2, "entry");
                // With no arguments the id stays 0, and Bundle.getInt also returns 0 for a missing
                // key, so an entry without an id opens the author screen for id 0.
                BaseBundle arguments = navBackStackEntry2.getArguments();
                if (arguments != null) {
                    iIntValue = arguments.getInt("id");
                }
                AppScreens.AuthorBooks(iIntValue, (E5.c_2) this.content, null, composer2, 0);
                break;
            case 2:
                int i2 = 0;
                AnimatedContentScope animatedContentScope3 = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry3 = (NavBackStackEntry) obj2;
                Composer composer3 = (Composer) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(animatedContentScope3, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry3, "entry");
                // Same fallback as the author branch: a missing bundle or a missing id gives 0.
                BaseBundle arguments2 = navBackStackEntry3.getArguments();
                if (arguments2 != null) {
                    i2 = arguments2.getInt("id");
                }
                CloseableUtils.SeriesDetail(i2, this.content, null, composer3, 0);
                break;
            default:
                AnimatedContentScope animatedContentScope4 = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry4 = (NavBackStackEntry) obj2;
                Composer composer4 = (Composer) obj3;
                ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(animatedContentScope4, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntry4, "it");
                SearchRoute.SearchScreen(this.content, null, composer4, 0);
                break;
        }
        return Unit.INSTANCE;
    }
}
