/*
 * Continuation frame for PdfPageCache.fetchPageText. r stores the value it resumes with in result
 * and re-enters fetchPageText with this frame, whose label tells that method where to continue.
 */
package app.reader.pdf;

public final class PageLoadContinuation2 extends y5.c_2 {
    public Object result;
    public int label;
    public final PdfPageCache owner;

    public PageLoadContinuation2(PdfPageCache pdfPageCache, y5.c_2 continuation) {
        super(continuation);
        this.owner = pdfPageCache;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchPageText(0, this);
    }
}
