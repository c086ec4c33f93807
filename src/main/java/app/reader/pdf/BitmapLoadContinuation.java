/*
 * Continuation frame for PdfPageCache.loadBitmap. Its fields keep the size, page index, path and
 * b6.d_2 flow across a suspension. r stores the resumed value in input, sets label's sign bit and
 * re-enters loadBitmap with this frame.
 */
package app.reader.pdf;

public final class BitmapLoadContinuation extends y5.c_2 {
    public int width;
    public int height;
    public Object input;
    public int label;
    public Object result;
    public final PdfPageCache owner;
    public int pageIndex;
    public String path;
    public b6.d_2 flow;

    public BitmapLoadContinuation(PdfPageCache pdfPageCache, y5.c_2 continuation) {
        super(continuation);
        this.owner = pdfPageCache;
    }

    @Override
    public final Object r(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadBitmap(0, 0, 0, this);
    }
}
