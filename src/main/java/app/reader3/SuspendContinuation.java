/*
 * Holds the state of a suspended readCachedAnnotations call on its syncer. On resumption, q stores
 * the result, sets the top bit of label and calls readCachedAnnotations again, passing itself.
 */
package app.reader3;

public final class SuspendContinuation extends w5.c_2 {
    public AnnotationSyncer spilledSyncer;
    public Object result;
    public int label;
    public final AnnotationSyncer syncer;

    public SuspendContinuation(final AnnotationSyncer syncer, final w5.c_2 continuation) {
        super(continuation);
        this.syncer = syncer;
    }

    @Override
    public final Object q(final Object result) {
        this.result = result;
        // marks the call as resumed
        this.label |= 0x80000000;
        return this.syncer.readCachedAnnotations(0, this);
    }
}
