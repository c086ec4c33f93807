/*
 * Continuation for AnnotationSyncer.syncPendingOperations. Unlike the other continuations here, r
 * sets the sign bit of value, not label, after storing the result, and then re-enters
 * syncPendingOperations with itself. The session, cache and state fields carry that call's values
 * between resumptions.
 */
package app.reader2;

import app.data.PendingOperation;

public final class SessionContinuation extends y5.c_2 {
    public PendingOperation session;
    public AnnotationSyncer owner;
    public b6.a_2 cache;
    public Object result;
    public int label;
    public Object state;
    public int value;
    public final AnnotationSyncer viewModelRef;

    public SessionContinuation(AnnotationSyncer viewModelRef, y5.c_2 continuationImpl) {
        super(continuationImpl);
        this.viewModelRef = viewModelRef;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.value |= Integer.MIN_VALUE;
        return this.viewModelRef.syncPendingOperations(this);
    }
}
