/*
 * Suspendable block that reads one page's dimensions from a PdfPageCache; o makes a fresh copy for
 * each continuation and g runs that copy's q.
 */
package app.reader;

import android.graphics.pdf.PdfRenderer;

public final class PageSizeLoader extends w5.i implements E5.e_2 {
    public final PdfPageCache $renderer;
    public final int $pageIndex;

    public PageSizeLoader(PdfPageCache renderer, int pageIndex, u5.d_2 continuation) {
        super(2, continuation);
        this.$renderer = renderer;
        this.$pageIndex = pageIndex;
    }

    @Override
    public final u5.d_2 o(Object obj, u5.d_2 continuation) {
        return new PageSizeLoader(this.$renderer, this.$pageIndex, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((PageSizeLoader) o((Q5.A_2) obj, (u5.d_2) obj2)).q(q5.z_2.a);
    }

    @Override
    public final Object q(Object obj) {
        q5.a.e(obj);
        PdfPageCache pdfPageCache = $renderer;
        // A closed cache, or an index outside 0 to pageCount - 1, yields a 1 by 1 size without
        // opening any page.
        if (!pdfPageCache.closed) {
            int i = $pageIndex;
            if (i >= 0 && i < pdfPageCache.pageCount) {
                PdfRenderer.Page openPage = pdfPageCache.renderer.openPage(i);
                PageSize pageSize;
                try {
                    // Each side is raised to at least 1, so a page reporting width 0 yields width
                    // 1.
                    pageSize = new PageSize(Math.max(1, openPage.getWidth()), Math.max(1, openPage.getHeight()));
                } catch (Throwable th) {
                    // On failure the page goes to N5.k_2.n with the error before it is rethrown;
                    // on success it is closed right after the size is taken.
                    N5.k_2.n(openPage, th);
                    throw th;
                }
                openPage.close();
                return pageSize;
            }
        }
        return new PageSize(1, 1);
    }
}
