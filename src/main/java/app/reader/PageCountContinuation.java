/*
 * Resumes a paused PdfPageCache.loadPageLabel call: q stores the incoming value in result, sets
 * the sign bit of label and calls that method again with this object.
 */
package app.reader;

public final class PageCountContinuation extends w5.c_2 {
    public int label;
    public final PdfPageCache renderer;
    public Object result;

    public PageCountContinuation(PdfPageCache renderer, w5.c_2 continuation) {
        super(continuation);
        this.renderer = renderer;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object obj2 = renderer.loadPageLabel(0, this);
        return obj2;
    }
}
