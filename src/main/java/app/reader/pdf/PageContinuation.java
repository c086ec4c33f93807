/*
 * Carries state between calls to PdfPageCache.readPage: r saves the incoming value, sets the sign
 * bit of result and calls readPage again with itself. owner, lock and pageIndex are not touched
 * here.
 */
package app.reader.pdf;

public final class PageContinuation extends y5.c_2 {
    public Object owner;
    public b6.d_2 lock;
    public int pageIndex;
    public final PdfPageCache core;
    public int result;
    public Object value;

    public PageContinuation(PdfPageCache pdfPageCache, y5.c_2 dVar) {
        super(dVar);
        this.core = pdfPageCache;
    }

    @Override
    public final Object r(Object obj) {
        this.value = obj;
        // The OR keeps the lower bits: a result of 2 becomes 2 | 0x80000000, which as an int is
        // -2147483646.
        this.result |= Integer.MIN_VALUE;
        return this.core.readPage(0, this);
    }
}
