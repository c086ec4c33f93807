/*
 * Builds one position of a horizontal pager as a row of PDF pages. The position picks a list of
 * page numbers from pageGroups. Two nested layout nodes are opened: an outer one with a scroll
 * modifier and an inner one whose measure policy comes from C.u0_2.b. For each page number in the
 * group, it repeats the search-hit and highlight filtering of PdfPageItem and calls PdfPage. Width
 * is halved per page when the group holds exactly two pages.
 */
package app.reader.pdf;

import android.graphics.RectF;

import H5.Intrinsics;
import s5.Unit;
import t5.EmptyList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PdfPagerContent implements G5.g_2 {
    /**
     * Each element is a List of page numbers shown together at one pager position; elements are
     * cast to List and their items to Number.
     */
    public final List pageGroups;
    public final int width;
    public final PdfPageCache state;
    public final int height;
    public final UiState document;
    public final PageItem highlight;
    public final G5.c_2 onPageTap;
    public final G5.c_2 onTextTap;
    public final G5.a_2 onDismiss;

    /**
     * Argument order differs from PdfPageItem's constructor (list, width, cache, height, document,
     * highlight, callbacks), so calls cannot be copied between the two.
     */
    public PdfPagerContent(List pageGroups, int width, PdfPageCache pdfPageCache, int height, UiState document, PageItem pageItem, G5.c_2 onPageTap, G5.c_2 onTextTap, G5.a_2 onDismiss) {
        this.pageGroups = pageGroups;
        this.width = width;
        this.state = pdfPageCache;
        this.height = height;
        this.document = document;
        this.highlight = pageItem;
        this.onPageTap = onPageTap;
        this.onTextTap = onTextTap;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object o(Object obj, Object obj2, Object obj3, Object obj4) {
        G.z_2 pagerScope = (G.z_2) obj;
        int index = ((Number) obj2).intValue();
        Y.p_2 composer = (Y.p_2) obj3;
        ((Number) obj4).intValue();
        Intrinsics.f(pagerScope, "$this$HorizontalPager");
        // Pages shown on this pager position; out-of-range positions fall back to page 0
        Object group;
        // With pageGroups [[0], [1, 2]], index 1 yields [1, 2]; index 5 or -1 takes the fallback.
        if (index >= 0) {
            List groups = this.pageGroups;
            if (index < groups.size()) {
                group = groups.get(index);
            } else {
                group = k5.a_2.x(0);
            }
        } else {
            group = k5.a_2.x(0);
        }
        List pages = (List) group;
        k0.n_2 modifierCompanion = k0.n_2.a;
        k0.q_2 scrollModifier = k6.f_2.t(androidx.compose.foundation.layout.d_2.c, k6.f_2.p(composer));
        H0.I_2 measurePolicy = C.r_2.e(k0.b_2.m, false);
        int compoundKey = composer.P_2;
        Y.g0_2 localMap = composer.n();
        k0.q_2 materialized = k0.a_2.c(composer, scrollModifier);
        J0.k_2.a.getClass();
        J0.i constructor = J0.j_2.b;
        composer.a0();
        if (composer.O) {
            composer.m(constructor);
        } else {
            composer.j0();
        }
        // The setter handles are held in locals because the outer and inner nodes apply the same
        // four setters in the same order.
        J0.h_2 setMeasurePolicy = J0.j_2.f;
        Y.d_2.Y(setMeasurePolicy, composer, measurePolicy);
        J0.h_2 setLocalMap = J0.j_2.e;
        Y.d_2.Y(setLocalMap, composer, localMap);
        J0.h_2 setKeyHash = J0.j_2.g;
        if (composer.O || !Intrinsics.a(composer.M(), Integer.valueOf(compoundKey))) {
            android.support.v4.media.c_2.t(compoundKey, composer, compoundKey, setKeyHash);
        }
        J0.h_2 setModifier = J0.j_2.d;
        Y.d_2.Y(setModifier, composer, materialized);
        // The inner node reads its own key (composer.P_2, read again after the outer node is set
        // up), local map and modifier rather than reusing the outer node's values.
        C.w0_2 rowPolicy = C.u0_2.b(C.k_2.i(2), k0.b_2.r, composer, 6);
        int rowKey = composer.P_2;
        Y.g0_2 rowLocalMap = composer.n();
        k0.q_2 rowModifier = k0.a_2.c(composer, modifierCompanion);
        composer.a0();
        if (composer.O) {
            composer.m(constructor);
        } else {
            composer.j0();
        }
        Y.d_2.Y(setMeasurePolicy, composer, rowPolicy);
        Y.d_2.Y(setLocalMap, composer, rowLocalMap);
        if (composer.O || !Intrinsics.a(composer.M(), Integer.valueOf(rowKey))) {
            android.support.v4.media.c_2.t(rowKey, composer, rowKey, setKeyHash);
        }
        Y.d_2.Y(setModifier, composer, rowModifier);
        // The page loop sits between composer.W(1198104168) and composer.q(false). The two
        // composer.q(true) calls after it match the two composer.a0() calls above in count and
        // order. This sequence must stay in step if nodes are added or removed.
        composer.W(1198104168);
        Iterator it = pages.iterator();
        while (it.hasNext()) {
            int page = ((Number) it.next()).intValue();
            // Two pages side by side share the available width
            int size = pages.size() == 2 ? this.width / 2 : this.width;
            UiState document = this.document;
            ViewerSettings settings = document.settings;
            RectF rectF = null;
            SearchState searchState = document.search;
            Iterable matches;
            List list;
            // Hits are keyed on the page number from the group, not on the pager index. A hit on
            // page 2 therefore appears at whichever position holds page 2.
            if (searchState != null && (matches = searchState.matches) != null) {
                ArrayList pageMatches = new ArrayList<>();
                for (Object match : matches) {
                    if (((PageItem) match).page == page) {
                        pageMatches.add(match);
                    }
                }
                ArrayList rects = new ArrayList<>(t5.o_2.H(pageMatches, 10));
                list = rects;
                for (PageItem match : (ArrayList<PageItem>) pageMatches) {
                    rects.add(match.rect);
                }
            } else {
                list = null;
            }
            // No search state or no matches list yields null, which becomes the shared empty list
            // before PdfPage sees it.
            if (list == null) {
                list = EmptyList.i;
            }
            PageItem highlight = this.highlight;
            if (highlight != null) {
                // Checked per page, so within a two-page group at most the page equal to
                // highlight.page gets the rect.
                if (highlight.page != page) {
                    highlight = null;
                }
                if (highlight != null) {
                    rectF = highlight.rect;
                }
            }
            // Height is passed unchanged while width may be halved.
            pdfpage.PdfPageKt.PdfPage(this.state, page, size, this.height, settings, list, rectF, this.onPageTap, this.onTextTap, this.onDismiss, null, composer, 0);
        }
        composer.q(false);
        composer.q(true);
        composer.q(true);
        return Unit.a;
    }
}
