/*
 * Builds the content of one list item in a PDF viewer. For the item's index it opens a layout node
 * with a scroll modifier. It then narrows the document's search hits to the rectangles on that
 * page, and keeps the shared highlight only when it lies on the same page. Those, together with
 * the page cache, size, settings and three callbacks, go to PdfPage. Every input is captured once
 * in the constructor and read again on each call of o, so one instance serves every index.
 */
package app.reader.pdf;

import android.graphics.RectF;

import H5.Intrinsics;
import s5.Unit;
import t5.EmptyList;

import java.util.ArrayList;
import java.util.List;

public final class PdfPageItem implements G5.g_2 {
    /**
     * Passed through unchanged to every PdfPage call, so all indices rendered by this instance
     * share one cache.
     */
    public final PdfPageCache state;
    public final int width;
    public final int height;
    public final UiState document;
    /**
     * A single hit for the whole document; only its rect is forwarded, and only on the index equal
     * to its page.
     */
    public final PageItem highlight;
    public final G5.c_2 onPageTap;
    public final G5.c_2 onTextTap;
    public final G5.a_2 onDismiss;

    public PdfPageItem(int width, int height, PageItem pageItem, UiState document, PdfPageCache pdfPageCache, G5.a_2 onDismiss, G5.c_2 onPageTap, G5.c_2 onTextTap) {
        this.state = pdfPageCache;
        this.width = width;
        this.height = height;
        this.document = document;
        this.highlight = pageItem;
        this.onPageTap = onPageTap;
        this.onTextTap = onTextTap;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object o(Object obj, Object obj2, Object obj3, Object obj4) {
        D.c_2 itemScope = (D.c_2) obj;
        int index = ((Number) obj2).intValue();
        Y.p_2 composer = (Y.p_2) obj3;
        int flags = ((Number) obj4).intValue();
        Intrinsics.f(itemScope, "$this$items");
        // When neither bit 16 nor bit 32 is set, one of them is filled in from composer.e(index),
        // so the later mask 112 carries an index-derived bit to PdfPage.
        if ((flags & 48) == 0) {
            flags |= composer.e(index) ? 32 : 16;
        }
        // Mask 145 tests bits 1, 16 and 128 together. Flags 144 pass when composer.D() is also
        // true and lead to composer.Q(); flags 145 or 160 fail the test and build the page.
        if ((flags & 145) == 144 && composer.D()) {
            composer.Q();
        } else {
            k0.q_2 fillWidth = androidx.compose.foundation.layout.d_2.e(k0.n_2.a, 1.0f);
            x.z0_2 scrollState = k6.f_2.p(composer);
            androidx.compose.foundation.f_2 scroll = new androidx.compose.foundation.f_2(scrollState, false);
            k0.q_2 modifier = k0.a_2.a(fillWidth, scroll);
            H0.I_2 measurePolicy = C.r_2.e(k0.b_2.j, false);
            int compoundKey = composer.P_2;
            Y.g0_2 localMap = composer.n();
            k0.q_2 materialized = k0.a_2.c(composer, modifier);
            J0.k_2.a.getClass();
            J0.i constructor = J0.j_2.b;
            // composer.O decides between composer.m(constructor) and composer.j0(); the four
            // Y.d_2.Y setter calls below come after that choice.
            composer.a0();
            if (composer.O) {
                composer.m(constructor);
            } else {
                composer.j0();
            }
            Y.d_2.Y(J0.j_2.f, composer, measurePolicy);
            Y.d_2.Y(J0.j_2.e, composer, localMap);
            J0.h_2 setKeyHash = J0.j_2.g;
            // The key hash is written only when composer.O is set or composer.M() differs from
            // compoundKey, so an unchanged key is not written again.
            if (composer.O || !Intrinsics.a(composer.M(), Integer.valueOf(compoundKey))) {
                android.support.v4.media.c_2.t(compoundKey, composer, compoundKey, setKeyHash);
            }
            Y.d_2.Y(J0.j_2.d, composer, materialized);
            UiState document = this.document;
            ViewerSettings settings = document.settings;
            RectF rectF = null;
            SearchState searchState = document.search;
            Iterable matches;
            List list;
            // Rectangles of the search hits that lie on this page
            if (searchState != null && (matches = searchState.matches) != null) {
                // Hits match by exact equality of page and index, and keep their original order,
                // one rect per PageItem.
                ArrayList pageMatches = new ArrayList<>();
                for (Object match : matches) {
                    if (((PageItem) match).page == index) {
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
            List pageRects = list == null ? EmptyList.i : list;
            PageItem highlight = this.highlight;
            if (highlight != null) {
                // A highlight on another page is dropped, e.g. highlight page 3 with index 2
                // leaves rectF null, so PdfPage gets no highlight there.
                if (highlight.page != index) {
                    highlight = null;
                }
                if (highlight != null) {
                    rectF = highlight.rect;
                }
            }
            // flags & 112 keeps only bits 16, 32 and 64; for example, flags 145 forwards 16.
            pdfpage.PdfPageKt.PdfPage(state, index, width, height, settings, pageRects, rectF, onPageTap, onTextTap, onDismiss, null, composer, flags & 112);
            composer.q(true);
        }
        return Unit.a;
    }
}
