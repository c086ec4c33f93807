/*
 * Reads the width and height of one page of a PdfPageCache's renderer as a suspendable block. p
 * copies the owner and page index into a fresh instance bound to a continuation, and i builds that
 * instance and runs r at once. r opens the page, reads its size into a PageSize and closes the
 * page. When the cache is closed or the index is out of range, r returns a 1×1 PageSize without
 * opening anything.
 */
package app.reader.pdf;

import android.graphics.pdf.PdfRenderer;

import w5.d_2;

public final class PageSizeLoader extends y5.i implements G5.e_2 {
    public final PdfPageCache owner;
    public final int pageIndex;

    public PageSizeLoader(PdfPageCache pdfPageCache, int i, d_2 continuation) {
        super(2, continuation);
        this.owner = pdfPageCache;
        this.pageIndex = i;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ((PageSizeLoader) p((S5.A_2) obj, (d_2) obj2)).r(s5.z_2.a);
    }

    @Override
    public final d_2 p(Object obj, d_2 continuation) {
        return new PageSizeLoader(this.owner, this.pageIndex, continuation);
    }

    @Override
    public final Object r(Object obj) {
        s5.a_2.e(obj);
        PdfPageCache pdfPageCache = this.owner;
        if (!pdfPageCache.closed) {
            int i = this.pageIndex;
            // Valid indices run from 0 to pageCount - 1; with pageCount 5, index 5 falls through
            // to the 1×1 result.
            if (i >= 0 && i < pdfPageCache.pageCount) {
                PdfRenderer.Page openPage = pdfPageCache.renderer.openPage(i);
                PageSize pageSize;
                try {
                    // Both sides are clamped to at least 1.
                    int width = openPage.getWidth();
                    int height = openPage.getHeight();
                    pageSize = new PageSize(width < 1 ? 1 : width, height >= 1 ? height : 1);
                } catch (Throwable th) {
                    // If reading the size throws, the page and the error go to y3.D_2.j in a
                    // finally block and the error is rethrown.
                    try {
                        throw th;
                    } finally {
                        y3.D_2.j(openPage, th);
                    }
                }
                // The page is closed here only on the success path, so nothing is returned while
                // the page is still open.
                openPage.close();
                return pageSize;
            }
        }
        return new PageSize(1, 1);
    }
}
