/*
 * Carries the syncer, a callback, two ids, a result slot and a label for
 * AnnotationSyncer.applyUpdate; q stores the value, sets the sign bit of label and calls
 * applyUpdate with zeros, null and this object.
 */
package app.reader3;

public final class SettingsContinuation extends w5.c_2 {
    public AnnotationSyncer L$0;
    public E5.c_2 callback;
    public int annotationId;
    public int bookId;
    public Object L$1;
    public int label;
    public final AnnotationSyncer this$0;

    public SettingsContinuation(AnnotationSyncer annotationSyncer, w5.c_2 continuation) {
        super(continuation);
        this.this$0 = annotationSyncer;
    }

    @Override
    public final Object q(Object obj) {
        this.L$1 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.applyUpdate(0, 0, null, this);
    }
}
