/*
 * Renders one page of a horizontal pager, where each pager position maps to a group of page
 * numbers held in pageIndices. Every page number in the group is passed to
 * android.support.v4.media.session.b_2.g with its own search-hit rectangles and, if the selected
 * hit lies on that page, that hit's rectangle. The group's pages share pageSize as their width.
 * Search data is read from searchState on each call. onPageChange goes into the b_2.g slot where
 * MatchItemsContent passes onMatchSelected.
 */
package app.reader;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MatchPagerContent implements E5.g_2 {
    public final List pageIndices;
    public final int pageSize;
    public final PdfPageCache viewState;
    public final int pageHeight;
    public final UiState searchState;
    public final SearchHit selectedMatch;
    public final E5.c_2 onMatchClick;
    public final E5.c_2 onPageChange;
    public final E5.a onDismiss;

    public MatchPagerContent(List pageIndices, int pageSize, PdfPageCache viewState, int pageHeight,
            UiState searchState, SearchHit selectedMatch, E5.c_2 onMatchClick, E5.c_2 onPageChange,
            E5.a onDismiss) {
        this.pageIndices = pageIndices;
        this.pageSize = pageSize;
        this.viewState = viewState;
        this.pageHeight = pageHeight;
        this.searchState = searchState;
        this.selectedMatch = selectedMatch;
        this.onMatchClick = onMatchClick;
        this.onPageChange = onPageChange;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object l(Object obj, Object obj2, Object obj3, Object obj4) {
        G.z_2 pagerScope = (G.z_2) obj;
        int intValue = ((Number) obj2).intValue();
        Y.p_2 composer = (Y.p_2) obj3;
        ((Number) obj4).intValue();
        F5.k_2.f(pagerScope, "$this$HorizontalPager");
        Object list;
        // A position outside 0..size-1 of pageIndices, such as -1 or size, falls back to
        // l.c_2.t(0) instead of throwing. The result is cast to List in either case.
        if (intValue >= 0) {
            List indices = pageIndices;
            if (intValue < indices.size()) {
                list = indices.get(intValue);
            } else {
                list = l.c_2.t(0);
            }
        } else {
            list = l.c_2.t(0);
        }
        List list2 = (List) list;
        k0.n_2 modifier = k0.n_2.a;
        k0.q_2 modifierThen = j5.a.x(androidx.compose.foundation.layout.d_2.c, j5.a.v(composer));
        H0.I_2 measurePolicy = C.r_2.e(k0.b_2.m, false);
        int r = composer.P_2;
        Y.g0_2 c = composer.n();
        k0.q_2 k = k0.a.c(composer, modifierThen);
        J0.k_2.a_2.getClass();
        J0.i service = J0.j_2.b;
        composer.a0();
        if (composer.O) {
            composer.m(service);
        } else {
            composer.j0();
        }
        J0.h_2 setMeasurePolicy = J0.j_2.f;
        Y.d_2.W(setMeasurePolicy, composer, measurePolicy);
        J0.h_2 setCompositionRef = J0.j_2.e;
        Y.d_2.W(setCompositionRef, composer, c);
        J0.h_2 setCompositeKeyHash = J0.j_2.g;
        if (composer.O || !F5.k_2.a(composer.M(), r)) {
            android.support.v4.media.c_2.t(r, composer, r, setCompositeKeyHash);
        }
        J0.h_2 setModifier = J0.j_2.d;
        Y.d_2.W(setModifier, composer, k);
        C.w0_2 rowPolicy = C.u0_2.b(C.k_2.i(2), k0.b_2.r, composer, 6);
        int currentCompositeKeyHash = composer.P_2;
        Y.g0_2 c2 = composer.n();
        k0.q_2 i2 = k0.a.c(composer, modifier);
        composer.a0();
        if (composer.O) {
            composer.m(service);
        } else {
            composer.j0();
        }
        Y.d_2.W(setMeasurePolicy, composer, rowPolicy);
        Y.d_2.W(setCompositionRef, composer, c2);
        if (composer.O || !F5.k_2.a(composer.M(), currentCompositeKeyHash)) {
            android.support.v4.media.c_2.t(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash);
        }
        Y.d_2.W(setModifier, composer, i2);
        composer.W(1198092200);
        Iterator iterator = list2.iterator();
        while (iterator.hasNext()) {
            int i3 = ((Number) iterator.next()).intValue();
            // The width is recomputed for each page from pageSize. With pageSize 1080, a two-page
            // group gives each page 540, while a group of one or three pages gives each page the
            // full 1080.
            int size = list2.size();
            int size2 = pageSize;
            // Two pages shown side by side share the width
            if (size == 2) {
                size2 /= 2;
            }
            UiState state = this.searchState;
            ViewerSettings viewerSettings = state.settings;
            RectF rectF = null;
            SearchState search = state.search;
            Iterable hits;
            List rects;
            // For each page i3 in the group, the whole hit list is scanned and only that page's
            // hits are kept, in search.hits order. A null search or hit list becomes r5.t_2.i just
            // below.
            if (search != null && (hits = search.hits) != null) {
                ArrayList list3 = new ArrayList<>();
                for (Object obj5 : hits) {
                    if (((SearchHit) obj5).page == i3) {
                        list3.add(obj5);
                    }
                }
                ArrayList arrayList = new ArrayList<>(r5.n_2.F(list3, 10));
                rects = arrayList;
                for (Object hit : list3) {
                    arrayList.add(((SearchHit) hit).rect);
                }
            } else {
                rects = null;
            }
            if (rects == null) {
                rects = r5.t_2.i;
            }
            // The selected hit's rectangle goes only to the page in the group that contains it;
            // the other pages get null.
            SearchHit searchHit = selectedMatch;
            if (searchHit != null) {
                if (searchHit.page != i3) {
                    searchHit = null;
                }
                if (searchHit != null) {
                    rectF = searchHit.rect;
                }
            }
            // The last argument here is 0, whereas MatchItemsContent forwards its masked flags in
            // the same position.
            android.support.v4.media.session.b_2.g(this.viewState, i3, size2, this.pageHeight, viewerSettings, rects, rectF,
                    this.onMatchClick, this.onPageChange, this.onDismiss, null, composer, 0);
        }
        composer.q(false);
        composer.q(true);
        composer.q(true);
        return q5.z_2.a;
    }
}
