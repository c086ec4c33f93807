/*
 * Keeps the syncer, two ids, a result slot and a label for AnnotationSyncer.enqueueChange, which q
 * calls with zeros and this object after storing the incoming value.
 */
package app.reader3;

public final class CountContinuation extends w5.c_2 {
    public AnnotationSyncer L$0;
    public int annotationId;
    public int bookId;
    public Object L$1;
    public int label;
    public final AnnotationSyncer this$0;

    public CountContinuation(AnnotationSyncer annotationSyncer, w5.c_2 continuation) {
        super(continuation);
        this.this$0 = annotationSyncer;
    }

    @Override
    public final Object q(Object obj) {
        this.L$1 = obj;
        // Only the sign bit is added to label; its lower bits are kept.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.enqueueChange(0, 0, this);
    }
}
