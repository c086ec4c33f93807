/*
 * Continuation for AnnotationSyncer.getCachedAnnotations. Its fields keep the suspended call's
 * state. r stores the resumed result, sets the sign bit of label and re-enters
 * getCachedAnnotations with itself.
 */
package app.reader2;

public final class SettingsContinuation extends y5.c_2 {
    public AnnotationSyncer owner;
    public Object result;
    public int label;
    public final AnnotationSyncer viewModelRef;

    public SettingsContinuation(AnnotationSyncer viewModelRef, y5.c_2 continuationImpl) {
        super(continuationImpl);
        this.viewModelRef = viewModelRef;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.viewModelRef.getCachedAnnotations(0, this);
    }
}
