/*
 * Captures every argument that PdfPageViews.PdfPage needs for one page, so the page can be drawn
 * later through i. The constructor only stores the values, and i passes them back unchanged,
 * adding the composer it receives and a value built from flags.
 */
package app.reader.pdf;

import android.graphics.RectF;

import app.ui.PdfPageViews;

import java.util.List;

public final class PageRenderFunction implements G5.e_2 {
    public final PdfPageCache core;
    public final int flags;
    public final int pageHeight;
    public final int pageIndex;
    public final int pageWidth;
    public final RectF highlightRect;
    public final G5.c_2 onLinkClick;
    public final G5.c_2 onPageTap;
    public final G5.a_2 onTap;
    public final k0.q_2 searchState;
    public final ViewerSettings settings;
    public final Object rects;

    public PageRenderFunction(PdfPageCache pdfPageCache, int i, int i2, int i3, ViewerSettings viewerSettings, List list, RectF rectF, G5.c_2 onLinkClick, G5.c_2 onPageTap, G5.a_2 onTap, k0.q_2 searchState, int i4) {
        this.core = pdfPageCache;
        this.pageIndex = i;
        this.pageWidth = i2;
        this.pageHeight = i3;
        this.settings = viewerSettings;
        this.rects = list;
        this.highlightRect = rectF;
        this.onLinkClick = onLinkClick;
        this.onPageTap = onPageTap;
        this.onTap = onTap;
        this.searchState = searchState;
        this.flags = i4;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        Y.p_2 composer = (Y.p_2) obj;
        ((Number) obj2).intValue();
        // The second argument is cast to Number, but its value is not used. flags is ORed with 1
        // first, so the value handed to Y.d_2.c0 always has bit 0 set; for flags 4 that value is
        // 5.
        PdfPageViews.PdfPage(this.core, this.pageIndex, this.pageWidth, this.pageHeight, this.settings, (List) this.rects, this.highlightRect, this.onLinkClick, this.onPageTap, this.onTap, this.searchState, composer, Y.d_2.c0(this.flags | 1));
        return s5.z_2.a;
    }
}
