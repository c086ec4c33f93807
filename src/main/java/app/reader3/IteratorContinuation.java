/*
 * Stores the syncer, an Iterator, a PendingAnnotationOpEntity, a result slot and a label for
 * AnnotationSyncer.flushPendingOps, which q calls again with this object as its only argument.
 */
package app.reader3;

import java.util.Iterator;

import app.library.db.PendingAnnotationOpEntity;

public final class IteratorContinuation extends w5.c_2 {
    public AnnotationSyncer L$0;
    public Iterator L$3;
    public PendingAnnotationOpEntity L$2;
    public Object L$1;
    public int label;
    public final AnnotationSyncer this$0;

    public IteratorContinuation(AnnotationSyncer annotationSyncer, w5.c_2 continuation) {
        super(continuation);
        this.this$0 = annotationSyncer;
    }

    @Override
    public final Object q(Object obj) {
        this.L$1 = obj;
        // Sets the sign bit and leaves the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.flushPendingOps(this);
    }
}
