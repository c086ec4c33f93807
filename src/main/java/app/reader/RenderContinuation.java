package app.reader;

public final class RenderContinuation extends w5.c_2 {
    public Object L$0;
    public int flags;
    public Object input;
    public Z5.d_2 lock;
    public int label;
    public final PdfPageCache renderer;

    public RenderContinuation(PdfPageCache renderer, w5.c_2 continuation) {
        super(continuation);
        this.renderer = renderer;
    }

    @Override
    public final Object q(Object obj) {
        this.input = obj;
        // Setting the sign bit in flags, not label, marks a resumption, so loadPageText continues
        // from this frame.
        this.flags |= Integer.MIN_VALUE;
        Object obj2 = this.renderer.loadPageText(0, this);
        return obj2;
    }
}
