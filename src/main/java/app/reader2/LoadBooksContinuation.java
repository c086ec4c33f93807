/*
 * Continuation for AnnotationSyncer.fetchAndCacheAnnotations. items and the other fields keep that
 * call's values between resumptions. r stores the result, sets the sign bit of value and re-enters
 * fetchAndCacheAnnotations with zero and itself.
 */
package app.reader2;

import java.util.List;

public final class LoadBooksContinuation extends y5.c_2 {
    public List items;
    public AnnotationSyncer owner;
    public Object result;
    public int label;
    public int value;
    public final AnnotationSyncer viewModelRef;

    public LoadBooksContinuation(AnnotationSyncer viewModelRef, y5.c_2 continuationImpl) {
        super(continuationImpl);
        this.viewModelRef = viewModelRef;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.value |= Integer.MIN_VALUE;
        return this.viewModelRef.fetchAndCacheAnnotations(0, this);
    }
}
