/*
 * Renders one page to a Bitmap as a suspendable block. p copies the owner, page index, size and
 * cache key into a new instance, and i runs r on it. r returns null when the cache is closed.
 * Otherwise it opens the page, renders it at width×height through PdfPageCache.renderPage, stores
 * the bitmap in bitmapCache under key and returns it.
 */
package app.reader.pdf;

import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;

import w5.d_2;

public final class PageBitmapLoader extends y5.i implements G5.e_2 {
    public final PdfPageCache owner;
    public final int pageIndex;
    public final int width;
    public final int height;
    public final String key;

    public PageBitmapLoader(PdfPageCache pdfPageCache, int i, int i2, int i3, String str, d_2 continuation) {
        super(2, continuation);
        this.owner = pdfPageCache;
        this.pageIndex = i;
        this.width = i2;
        this.height = i3;
        this.key = str;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ((PageBitmapLoader) p((S5.A_2) obj, (d_2) obj2)).r(s5.z_2.a);
    }

    @Override
    public final d_2 p(Object obj, d_2 continuation) {
        return new PageBitmapLoader(this.owner, this.pageIndex, this.width, this.height, this.key, continuation);
    }

    @Override
    public final Object r(Object obj) {
        s5.a_2.e(obj);
        PdfPageCache pdfPageCache = this.owner;
        if (pdfPageCache.closed) {
            return null;
        }
        // pageIndex is not checked against pageCount here, and PdfRenderer.openPage throws on an
        // out-of-range index.
        PdfRenderer.Page openPage = pdfPageCache.renderer.openPage(this.pageIndex);
        Bitmap renderPage;
        try {
            H5.k_2.c(openPage);
            renderPage = PdfPageCache.renderPage(pdfPageCache, openPage, this.width, this.height);
            // The cache entry is written only after a successful render and before the page is
            // closed.
            pdfPageCache.bitmapCache.put(this.key, renderPage);
        } catch (Throwable th) {
            // On failure, the page and the error go to y3.D_2.j in a finally block, the error is
            // rethrown and nothing is cached.
            try {
                throw th;
            } finally {
                y3.D_2.j(openPage, th);
            }
        }
        openPage.close();
        return renderPage;
    }
}
