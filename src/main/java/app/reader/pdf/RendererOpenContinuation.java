/*
 * Carries state between calls to PdfPageCache.fetchPageList: r saves the incoming value, sets the
 * sign bit of label while keeping its lower bits, and calls fetchPageList again with itself.
 */
package app.reader.pdf;

public final class RendererOpenContinuation extends y5.c_2 {
    public Object result;
    public int label;
    public final PdfPageCache core;

    public RendererOpenContinuation(PdfPageCache pdfPageCache, y5.c_2 dVar) {
        super(dVar);
        this.core = pdfPageCache;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.core.fetchPageList(0, this);
    }
}
