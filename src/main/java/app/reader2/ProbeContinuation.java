/*
 * Continuation for AnnotationSyncer.resolveCreatedId. Its fields hold that call's state between
 * resumptions. r stores the resumed value, sets the sign bit of label and re-enters
 * resolveCreatedId with zeros and itself.
 */
package app.reader2;

public final class ProbeContinuation extends y5.c_2 {
    public AnnotationSyncer owner;
    public b6.a_2 cache;
    public int page;
    public int total;
    public Object value;
    public int label;
    public final AnnotationSyncer viewModelRef;

    public ProbeContinuation(AnnotationSyncer viewModelRef, y5.c_2 continuationImpl) {
        super(continuationImpl);
        this.viewModelRef = viewModelRef;
    }

    @Override
    public final Object r(Object value) {
        this.value = value;
        this.label |= Integer.MIN_VALUE;
        return this.viewModelRef.resolveCreatedId(0, 0, this);
    }
}
