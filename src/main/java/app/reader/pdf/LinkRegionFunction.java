/*
 * Serves two roles, chosen by the constructor used: mode 0 draws link rectangles and an optional
 * highlight onto a canvas, and mode 1 turns a tap into the PageLink it lands on and passes that
 * link to a click handler. The same fields hold different objects in each mode, so each field must
 * only be read with the cast that its mode uses. Both modes read the current PageSize from a state
 * holder together with pageWidth and pageHeight.
 */
package app.reader.pdf;

import android.graphics.RectF;

import app.ui.PdfPageViews;

import java.util.Iterator;
import java.util.List;

public final class LinkRegionFunction implements G5.c_2 {
    public final int mode;
    public final int pageWidth;
    public final int pageHeight;
    public final Object items;
    public final Y.W_2 sizeState;
    public final Object extra;

    /**
     * Mode 1: items is the click handler, sizeState holds the link list and extra holds the
     * page-size state.
     */
    public LinkRegionFunction(int i, int i2, G5.c_2 onLinkClick, Y.W_2 linksState, Y.W_2 pageSizeState) {
        this.mode = 1;
        this.pageWidth = i;
        this.pageHeight = i2;
        this.items = onLinkClick;
        this.sizeState = linksState;
        this.extra = pageSizeState;
    }

    /**
     * Mode 0: items is the rectangle list, extra is the highlight rectangle, which may be null,
     * and sizeState holds the page size.
     */
    public LinkRegionFunction(List list, RectF rectF, int i, int i2, Y.W_2 pageSizeState) {
        this.mode = 0;
        this.items = list;
        this.extra = rectF;
        this.pageWidth = i;
        this.pageHeight = i2;
        this.sizeState = pageSizeState;
    }

    @Override
    public final Object b(Object obj) {
        switch (this.mode) {
            case 0:
                // Draws every link area, then the highlighted area if there is one.
                t0.d_2 canvas = (t0.d_2) obj;
                H5.k_2.f(canvas, "$this$Canvas");
                Iterator it = ((Iterable) this.items).iterator();
                while (it.hasNext()) {
                    PdfPageViews.drawRect(canvas, (RectF) it.next(), (PageSize) this.sizeState.getValue(), this.pageWidth, this.pageHeight, r0.K_2.c(1442835259));
                }
                RectF rectF = (RectF) this.extra;
                if (rectF != null) {
                    PdfPageViews.drawRect(canvas, rectF, (PageSize) this.sizeState.getValue(), this.pageWidth, this.pageHeight, r0.K_2.d(2298451968L));
                }
                return s5.z_2.a;
            default:
                // Finds the first link whose mapped bounds contain the tapped point.
                q0.c_2 tap = (q0.c_2) obj;
                List list = (List) this.sizeState.getValue();
                long j2 = tap.a;
                PageSize pageSize = (PageSize) ((Y.W_2) this.extra).getValue();
                Object obj2 = null;
                Iterator it2 = list.iterator();
                loop0: while (it2.hasNext()) {
                    Object next = it2.next();
                    List rects = ((PageLink) next).getRects();
                    if (rects != null && rects.isEmpty()) {
                        continue;
                    }
                    Iterator it3 = rects.iterator();
                    while (it3.hasNext()) {
                        RectF rectF2 = (RectF) it3.next();
                        // mapRect rewrites its argument in place, so mapping a copy keeps the
                        // link's stored rectangle unchanged for the next tap.
                        RectF rectF3 = new RectF(rectF2);
                        android.support.v4.media.session.b_2.q(pageSize.width, pageSize.height, this.pageWidth, this.pageHeight).mapRect(rectF3);
                        // Edges are inclusive: for a mapped rect with left 10, top 20, right 50
                        // and bottom 40, a tap whose e and f values are 50 and 20 still hits.
                        // break loop0 leaves both loops, so where links overlap the earliest link
                        // in the list wins. With no hit, obj2 stays null and the handler is not
                        // called.
                        if (q0.c_2.e(j2) >= rectF3.left && q0.c_2.e(j2) <= rectF3.right && q0.c_2.f(j2) >= rectF3.top && q0.c_2.f(j2) <= rectF3.bottom) {
                            obj2 = next;
                            break loop0;
                        }
                    }
                }
                PageLink pageLink = (PageLink) obj2;
                if (pageLink != null) {
                    ((G5.c_2) this.items).b(pageLink);
                }
                return s5.z_2.a;
        }
    }
}
