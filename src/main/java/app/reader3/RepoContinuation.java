/*
 * Keeps the syncer, a bookId, a result slot and a label for AnnotationSyncer.syncBook; q stores
 * the value, sets the sign bit of label and calls syncBook with 0 and this object.
 */
package app.reader3;

public final class RepoContinuation extends w5.c_2 {
    public AnnotationSyncer L$0;
    public Object L$1;
    public int bookId;
    public int label;
    public final AnnotationSyncer this$0;

    public RepoContinuation(AnnotationSyncer annotationSyncer, w5.c_2 continuation) {
        super(continuation);
        this.this$0 = annotationSyncer;
    }

    @Override
    public final Object q(Object obj) {
        this.L$1 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.syncBook(0, this);
    }
}
