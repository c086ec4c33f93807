/*
 * Renders one item of a lazy list of PDF pages with Jetpack Compose. The item index serves as a
 * page number: every hit in searchState is checked against it, and the matching hits' rectangles
 * go to android.support.v4.media.session.b_2.g together with the selected hit's rectangle when
 * that hit lies on the same page. The item is wrapped in a horizontally scrollable modifier.
 * Search data is read afresh on each call, so the item keeps no state of its own, and the three
 * callbacks are passed through unchanged.
 */
package app.reader;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public final class MatchItemsContent implements E5.g_2 {
    public final PdfPageCache viewState;
    public final int pageWidth;
    public final int pageHeight;
    public final UiState searchState;
    public final SearchHit selectedMatch;
    public final E5.c_2 onMatchClick;
    public final E5.c_2 onMatchSelected;
    public final E5.a onDismiss;

    public MatchItemsContent(int pageWidth, int pageHeight, SearchHit selectedMatch, UiState searchState,
            PdfPageCache viewState, E5.a onDismiss, E5.c_2 onMatchClick, E5.c_2 onMatchSelected) {
        this.viewState = viewState;
        this.pageWidth = pageWidth;
        this.pageHeight = pageHeight;
        this.searchState = searchState;
        this.selectedMatch = selectedMatch;
        this.onMatchClick = onMatchClick;
        this.onMatchSelected = onMatchSelected;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object l(Object obj, Object obj2, Object obj3, Object obj4) {
        D.c_2 lazyItemScope = (D.c_2) obj;
        int intValue = ((Number) obj2).intValue();
        Y.p_2 composer = (Y.p_2) obj3;
        int intValue2 = ((Number) obj4).intValue();
        F5.k_2.f(lazyItemScope, "$this$items");
        // When bits 0x30 of the flags are clear, they are filled in from the index: 32 if
        // composer.e(intValue) is true, else 16. Only bits 0x70 of the result are forwarded as i2
        // below.
        if ((intValue2 & 0x30) == 0) {
            intValue2 |= composer.e(intValue) ? 32 : 16;
        }
        // 0x91 == 144 requires bits 0x80 and 0x10 to be set and bit 0x01 to be clear. For example,
        // incoming flags of 128 with composer.e false become 144 and reach the composer.D() test.
        if ((intValue2 & 0x91) == 144 && composer.D()) {
            composer.Q();
        } else {
            k0.q_2 modifierFillMaxWidth = androidx.compose.foundation.layout.d_2.e(k0.n_2.a, 1.0F);
            x.y0_2 scrollState = j5.a.v(composer);
            // The arguments follow horizontalScroll(modifier, state, enabled, flingBehavior,
            // reverseScrolling): scrolling is enabled, with no custom fling and the normal
            // direction.
            k0.q_2 modifierThen = (k0.q_2) androidx.compose.foundation.ScrollKt.horizontalScroll(modifierFillMaxWidth, scrollState, true, null, false);
            H0.I_2 measurePolicy = C.r_2.e(k0.b_2.j, false);
            int keyHash = composer.P_2;
            Y.g0_2 locals = composer.n();
            k0.q_2 materialized = k0.a.c(composer, modifierThen);
            J0.k_2.a_2.getClass();
            J0.i constructor = J0.j_2.b;
            composer.a0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.j0();
            }
            Y.d_2.W(J0.j_2.f, composer, measurePolicy);
            Y.d_2.W(J0.j_2.e, composer, locals);
            J0.h_2 setKeyHash = J0.j_2.g;
            if (composer.O || !F5.k_2.a(composer.M(), keyHash)) {
                android.support.v4.media.c_2.t(keyHash, composer, keyHash, setKeyHash);
            }
            Y.d_2.W(J0.j_2.d, composer, materialized);
            UiState state = this.searchState;
            ViewerSettings viewerSettings = state.settings;
            RectF str = null;
            SearchState search = state.search;
            Iterable hits;
            List list;
            // Rectangles of the search hits on this page
            if (search != null && (hits = search.hits) != null) {
                // Only hits whose page equals this item's index are kept, in the order of
                // search.hits, and every item scans the whole hit list to find them.
                ArrayList list2 = new ArrayList<>();
                for (Object obj5 : hits) {
                    if (((SearchHit) obj5).page == intValue) {
                        list2.add(obj5);
                    }
                }
                ArrayList arrayList = new ArrayList<>(r5.n_2.F(list2, 10));
                list = arrayList;
                for (Object hit : list2) {
                    arrayList.add(((SearchHit) hit).rect);
                }
            } else {
                list = null;
            }
            // A missing search or hit list is replaced by r5.t_2.i rather than passing a null list
            // on to b_2.g.
            List rects = list == null ? r5.t_2.i : list;
            SearchHit searchHit = this.selectedMatch;
            // The selected hit adds its rectangle only when it lies on this page. For a hit on
            // page 4 drawn in item 3, str stays null.
            if (searchHit != null) {
                if (searchHit.page != intValue) {
                    searchHit = null;
                }
                if (searchHit != null) {
                    str = searchHit.rect;
                }
            }
            int i2 = intValue2 & 0x70;
            android.support.v4.media.session.b_2.g(viewState, intValue, pageWidth, pageHeight, viewerSettings, rects, str,
                    onMatchClick, onMatchSelected, onDismiss, null, composer, i2);
            composer.q(true);
        }
        return q5.z_2.a;
    }
}
