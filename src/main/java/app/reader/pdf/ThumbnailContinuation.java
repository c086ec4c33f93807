/*
 * Continuation frame for PdfPageCache.runPageOperation. value, block, lock and pageIndex keep its
 * locals across a suspension. r stores the resumed value, sets label's sign bit and re-enters
 * runPageOperation with this frame.
 */
package app.reader.pdf;

public final class ThumbnailContinuation extends y5.c_2 {
    public Object value;
    public G5.c_2 block;
    public b6.d_2 lock;
    public int pageIndex;
    public Object result;
    public int label;
    public final PdfPageCache owner;

    public ThumbnailContinuation(PdfPageCache pdfPageCache, y5.c_2 continuation) {
        super(continuation);
        this.owner = pdfPageCache;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runPageOperation(0, null, this);
    }
}
