/*
 * Holds the syncer, five strings, two ints, a result and a label for
 * AnnotationSyncer.enqueueCreate; q stores the value, sets the sign bit of label and calls
 * enqueueCreate with zeros, nulls and this object.
 */
package app.reader3;

public final class ThemeFetchContinuation extends w5.c_2 {
    public AnnotationSyncer L$0;
    public String L$1;
    public String L$2;
    public String L$3;
    public String L$4;
    public String L$5;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public final AnnotationSyncer this$0;

    public ThemeFetchContinuation(AnnotationSyncer annotationSyncer, w5.c_2 continuation) {
        super(continuation);
        this.this$0 = annotationSyncer;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.enqueueCreate(0, 0, null, null, null, null, null, this);
    }
}
