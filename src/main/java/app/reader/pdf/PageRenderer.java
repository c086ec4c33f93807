/*
 * Runs a caller-supplied block against one opened page as a suspendable step. p copies the owner,
 * page index and block into a new instance, and i runs r on it. r returns null if the cache is
 * closed. Otherwise it opens pageIndex, passes the Page to block, closes the page and returns the
 * block's result.
 */
package app.reader.pdf;

import android.graphics.pdf.PdfRenderer;

import w5.d_2;

public final class PageRenderer extends y5.i implements G5.e_2 {
    public final PdfPageCache owner;
    public final int pageIndex;
    public final G5.c_2 block;

    public PageRenderer(PdfPageCache pdfPageCache, int i, G5.c_2 block, d_2 continuation) {
        super(2, continuation);
        this.owner = pdfPageCache;
        this.pageIndex = i;
        this.block = block;
    }

    @Override
    public final Object i(Object p1, Object p2) {
        return ((PageRenderer) p((S5.A_2) p1, (d_2) p2)).r(s5.z_2.a);
    }

    @Override
    public final d_2 p(Object value, d_2 continuation) {
        return new PageRenderer(this.owner, this.pageIndex, this.block, continuation);
    }

    @Override
    public final Object r(Object obj) {
        PdfRenderer.Page openPage;
        Object entry;
        s5.a_2.e(obj);
        if (this.owner.closed) {
            entry = null;
        } else {
            openPage = this.owner.renderer.openPage(this.pageIndex);
            H5.k_2.e(openPage, "openPage(...)");
            try {
                // The block must not keep the Page, because the page is closed right after the
                // block returns.
                entry = this.block.b(openPage);
            } catch (Throwable th) {
                // If the block throws, the page and the error go to y3.D_2.j in a finally block
                // and the error is rethrown.
                try {
                    throw th;
                } finally {
                    y3.D_2.j(openPage, th);
                }
            }
            openPage.close();
        }
        return entry;
    }
}
