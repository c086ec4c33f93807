/*
 * Continuation frame for PdfPageCache.findPages. r keeps the resumed value in result, sets label's
 * sign bit and calls findPages again with this frame so it can continue from its saved label.
 */
package app.reader.pdf;

public final class PageSizeContinuation extends y5.c_2 {
    public Object result;
    public int label;
    public final PdfPageCache owner;

    public PageSizeContinuation(PdfPageCache pdfPageCache, y5.c_2 continuation) {
        super(continuation);
        this.owner = pdfPageCache;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.findPages(0, null, this);
    }
}
