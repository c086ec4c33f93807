package common;

import app.ixdera.detail.FilterMenuContent;

import library.filters.BookFilters;
import library.filters.LibrarySort;

/**
 * The library's filter and sort sheet (missing from the tree; the Books tab,
 * LibraryUtils.LibraryScreen, opens it with the library's filters and sort, the facet search, the
 * apply action and the dismiss action): a modal bottom sheet whose body, FilterMenuContent's sheet
 * form, edits copies of the filters and sort and hands them to the apply action.
 */
public abstract class FilterSheets {

    public static final void filterSheet(BookFilters filters, LibrarySort sort, kotlin.jvm.functions.Function3 suggest,
            kotlin.jvm.functions.Function2 onApply, kotlin.jvm.functions.Function0 onDismiss,
            androidx.compose.runtime.Composer composer, int changed) {
        Y.p_2 $composer = (Y.p_2) composer;
        // The sheet edits its own copies; they start from what the library has saved.
        $composer.W(-1394811402);
        Object filtersState = $composer.M();
        if (filtersState == Y.l_2.a) {
            filtersState = Y.d_2.M(filters, Y.P.n);
            $composer.g0(filtersState);
        }
        Object sortState = $composer.M();
        if (sortState == Y.l_2.a) {
            sortState = Y.d_2.M(sort, Y.P.n);
            $composer.g0(sortState);
        }
        $composer.q(false);
        U.e2_2.a((E5.a) onDismiss, null, null, 0.0F, null, 0L, 0L, 0.0F, 0L, null, null, null,
                g0.f_2.b(-1186250457, new FilterMenuContent((E5.f_2) suggest, (Y.W_2) sortState, (Y.W_2) filtersState,
                        (E5.e_2) onApply), $composer), $composer, 0, 4094);
    }
}
