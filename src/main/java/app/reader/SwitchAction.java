/*
 * One callback class covers twenty-one behaviours, selected by kind: cases 0 to 19 plus a default
 * for every other value. Most kinds treat g's first argument as a Y.p_2 and forward it, together
 * with the two stored objects and Y.d_2.a0(1) or Y.d_2.a0(49), to a screen or row function. Kinds
 * 10 and 14 instead take two data arguments and update view-model state. Because first and second
 * are cast according to kind inside g, the constructor used and the kind it records must match the
 * types that branch expects, or g throws ClassCastException.
 */
package app.reader;

import app.download.DownloadViewModel;
import app.search.SearchViewModel;
import C6.SearchRoute;
import stats.StatsKt;
import app.ui.common.IconCache;
import com.galrovel.core.model.AuthUser;
import com.galrovel.core.model.HubAnnotation;
import com.galrovel.core.model.ReadingStreakWidget;
import com.galrovel.core.model.SearchResult;
import com.galrovel.core.model.SeriesSummary;
import com.galrovel.core.model.SourceDistribution;
import libraryscreen.LibraryUtils;
import app.reader2.AppScreens;
import app.reader2.AppUtilsKt;
import app.reader2.ScreensKt;
import app.ixdera.detail.IndexUpdateTask;
import app.ixdera.detail.CollectionSource;
import app.browse.BrowseViewModel;
import app.filter.FilterViewModel;
import app.filter.RefreshBooks;
import library.filters.BookFilters;
import library.filters.LibrarySort;
import seriescards.SeriesCardKt;
import app.hub.HubAnnotationViewModel;
import app.reader3.ReaderBridge;
import app.reader3.ReaderViewModel;

import java.util.ArrayList;

// Two-argument callback whose body is picked by kind.
public final class SwitchAction implements E5.e_2 {
    /**
     * Set once at construction; values above 19 or below 0 fall to the ScreenScaffold branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Puts the view model in first and the Y.W_2 in second, the layout that kinds 10 and 14 read.
     */
    public SwitchAction(androidx.lifecycle.W_2 viewModel, Y.W_2 state, int i) {
        this.kind = i;
        this.first = viewModel;
        this.second = state;
    }

    /**
     * Stores its arguments crosswise: the E5.a goes into first and the data object into second,
     * matching branches that read a callback from first and an item from second. kind is taken
     * from the last parameter.
     */
    public SwitchAction(Object obj, E5.a function0, int i, int i2) {
        this.kind = i2;
        this.second = obj;
        this.first = function0;
    }

    /**
     * Keeps argument order, so obj becomes first and obj2 becomes second; kind again comes from
     * the last parameter.
     */
    public SwitchAction(Object obj, Object obj2, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Y.p_2 $composer = (Y.p_2) obj;
                ((Integer) obj2).intValue();
                int $changed = Y.d_2.a0(1);
                PdfReaderScreenKt.PdfReaderScreen((E5.a) this.first, (PageNavigator) this.second, $composer, $changed);
                return q5.z_2.a;
            }
            case 1: {
                Y.p_2 $composer = (Y.p_2) obj;
                ((Integer) obj2).intValue();
                int $changed = Y.d_2.a0(1);
                // Kinds 1, 3, 11, 15 and 17 all pair an E5.c_2 in first with a view model in
                // second.
                app.reader2.DownloadsRoute.DownloadsScreen((E5.c_2) this.first, (DownloadViewModel) this.second, $composer, $changed);
                return q5.z_2.a;
            }
            case 2: {
                Y.p_2 $composer = (Y.p_2) obj;
                ((Integer) obj2).intValue();
                int $changed = Y.d_2.a0(1);
                // Kinds 2, 4, 7, 12 and 16 pass second before first, so the item stored in second
                // becomes the call's leading argument.
                SearchRoute.SearchResultRow((SearchResult) this.second, (E5.a) this.first, $composer, $changed);
                return q5.z_2.a;
            }
            case 3: {
                Y.p_2 $composer = (Y.p_2) obj;
                ((Integer) obj2).intValue();
                int $changed = Y.d_2.a0(1);
                SearchRoute.SearchScreen((E5.c_2) this.first, (SearchViewModel) this.second, $composer, $changed);
                return q5.z_2.a;
            }
            case 4: {
                Y.p_2 $composer = (Y.p_2) obj;
                ((Integer) obj2).intValue();
                int $changed = Y.d_2.a0(1);
                SeriesCardKt.SeriesCard((SeriesSummary) this.second, (E5.a) this.first, $composer, $changed);
                return q5.z_2.a;
            }
            case 5: {
                Y.p_2 $composer = (Y.p_2) obj;
                ((Integer) obj2).intValue();
                // Kinds 5, 6, 8 and 19 pass Y.d_2.a0(49); every other composable branch passes
                // Y.d_2.a0(1).
                int $changed = Y.d_2.a0(49);
                StatsKt.ItemsChart((ArrayList) this.first, (k0.q_2) this.second, $composer, $changed);
                return q5.z_2.a;
            }
            case 6: {
                Y.p_2 $composer = (Y.p_2) obj;
                ((Integer) obj2).intValue();
                int $changed = Y.d_2.a0(49);
                StatsKt.SourceDistributionChart((SourceDistribution) this.first, (k0.q_2) this.second, $composer, $changed);
                return q5.z_2.a;
            }
            case 7: {
                Y.p_2 $composer = (Y.p_2) obj;
                ((Integer) obj2).intValue();
                int $changed = Y.d_2.a0(1);
                IconCache.userHeader((AuthUser) this.second, (E5.a) this.first, $composer, $changed);
                return q5.z_2.a;
            }
            case 8: {
                Y.p_2 $composer = (Y.p_2) obj;
                ((Integer) obj2).intValue();
                int $changed = Y.d_2.a0(49);
                g0.a style = (g0.a) this.second;
                AppUtilsKt.SectionHeader((String) this.first, style, $composer, $changed);
                return q5.z_2.a;
            }
            case 9: {
                Y.p_2 $composer = (Y.p_2) obj;
                ((Integer) obj2).intValue();
                int $changed = Y.d_2.a0(1);
                AppUtilsKt.TitleText((String) this.first, (k0.n_2) this.second, $composer, $changed);
                return q5.z_2.a;
            }
            case 10: {
                // Kind 10 receives two Integer positions instead of a composer. Both go, with the
                // CollectionSource, into a new IndexUpdateTask, which runOnce receives together
                // with true.
                int firstIndex = (Integer) obj;
                int secondIndex = (Integer) obj2;
                CollectionSource listViewModel = (CollectionSource) this.first;
                listViewModel.runOnce(new IndexUpdateTask(listViewModel, firstIndex, secondIndex, null), true);
                ((Y.W_2) this.second).setValue(null);
                return q5.z_2.a;
            }
            case 11: {
                Y.p_2 $composer = (Y.p_2) obj;
                ((Integer) obj2).intValue();
                int $changed = Y.d_2.a0(1);
                collections.MapUtils.collectionsTab((E5.c_2) this.first, (BrowseViewModel) this.second, $composer, $changed);
                return q5.z_2.a;
            }
            case 12: {
                Y.p_2 $composer = (Y.p_2) obj;
                ((Integer) obj2).intValue();
                int $changed = Y.d_2.a0(1);
                ScreensKt.HomeHeader((String) this.second, (E5.a) this.first, $composer, $changed);
                return q5.z_2.a;
            }
            case 13: {
                Y.p_2 $composer = (Y.p_2) obj;
                ((Integer) obj2).intValue();
                int $changed = Y.d_2.a0(1);
                ScreensKt.ReadingStreakCard((ReadingStreakWidget) this.first, (k0.q_2) this.second, $composer, $changed);
                return q5.z_2.a;
            }
            case 14: {
                // Kind 14 receives the chosen filters and sort order. Both are stored through
                // m(null, ...) into filterState and prefs before any refresh is built.
                BookFilters f = (BookFilters) obj;
                LibrarySort s = (LibrarySort) obj2;
                F5.k_2.f(f, "f");
                F5.k_2.f(s, "s");
                FilterViewModel filterViewModel = (FilterViewModel) this.first;
                T5.s0_2 filterState = filterViewModel.filterState;
                // getClass() throws NullPointerException if filterState is null, before m is
                // called; prefs gets the same check below.
                filterState.getClass();
                filterState.m(null, f);
                T5.s0_2 prefs = filterViewModel.prefs;
                prefs.getClass();
                prefs.m(null, s);
                // The refresh is built only when pageNumber currently holds a value. When it is
                // null, the filters and sort are still stored but no RefreshBooks is created.
                Number number = (Integer) filterViewModel.pageNumber.getValue();
                if (number != null) {
                    int pageNumber = number.intValue();
                    // RefreshBooks receives the page number, the view model and the same f and s
                    // that were just stored.
                    Q5.C_2.u(androidx.lifecycle.P.k(filterViewModel), null, null, new RefreshBooks(pageNumber, filterViewModel, f, s, null), 3);
                }
                ((Y.W_2) this.second).setValue(Boolean.FALSE);
                return q5.z_2.a;
            }
            case 15: {
                Y.p_2 $composer = (Y.p_2) obj;
                ((Integer) obj2).intValue();
                int $changed = Y.d_2.a0(1);
                LibraryUtils.LibraryScreen((E5.c_2) this.first, (FilterViewModel) this.second, $composer, $changed);
                return q5.z_2.a;
            }
            case 16: {
                Y.p_2 $composer = (Y.p_2) obj;
                ((Integer) obj2).intValue();
                int $changed = Y.d_2.a0(1);
                AppUtilsKt.HubAnnotationItem((HubAnnotation) this.second, (E5.a) this.first, $composer, $changed);
                return q5.z_2.a;
            }
            case 17: {
                Y.p_2 $composer = (Y.p_2) obj;
                ((Integer) obj2).intValue();
                int $changed = Y.d_2.a0(1);
                AppUtilsKt.NotesScreen((E5.c_2) this.first, (HubAnnotationViewModel) this.second, $composer, $changed);
                return q5.z_2.a;
            }
            case 18: {
                Y.p_2 $composer = (Y.p_2) obj;
                ((Integer) obj2).intValue();
                int $changed = Y.d_2.a0(1);
                ScreensKt.ReaderScreen((E5.a) this.first, (ReaderViewModel) this.second, $composer, $changed);
                return q5.z_2.a;
            }
            case 19: {
                Y.p_2 $composer = (Y.p_2) obj;
                ((Integer) obj2).intValue();
                int $changed = Y.d_2.a0(49);
                r5.y_2.e((ReaderBridge) this.first, (k0.q_2) this.second, $composer, $changed);
                return q5.z_2.a;
            }
            default: {
                Y.p_2 $composer = (Y.p_2) obj;
                ((Integer) obj2).intValue();
                int $changed = Y.d_2.a0(1);
                // Every kind not matched above, negative ones included, ends here and expects an
                // E5.a in first and an app.pages.ReaderViewModel in second. That type differs from
                // the app.reader3 ReaderViewModel used by kind 18.
                AppScreens.ScreenScaffold((E5.a) this.first, (app.pages.ReaderViewModel) this.second, $composer, $changed);
                return q5.z_2.a;
            }
        }
    }
}
