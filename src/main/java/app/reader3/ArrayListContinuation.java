/*
 * Carries state for AnnotationSyncer.applyPendingOps: an ArrayList slot, a result slot and a
 * label; q stores the value it receives and calls applyPendingOps again with this object.
 */
package app.reader3;

import java.util.ArrayList;

public final class ArrayListContinuation extends w5.c_2 {
    public ArrayList L$0;
    public Object L$1;
    public int label;
    public final AnnotationSyncer this$0;

    public ArrayListContinuation(AnnotationSyncer annotationSyncer, w5.c_2 continuation) {
        super(continuation);
        this.this$0 = annotationSyncer;
    }

    @Override
    public final Object q(Object obj) {
        this.L$1 = obj;
        // OR-ing Integer.MIN_VALUE sets only the sign bit and keeps the lower bits, e.g. label 2
        // becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.applyPendingOps(0, null, this);
    }
}
