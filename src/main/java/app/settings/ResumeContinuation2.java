/*
 * Continuation that lets ContinuationWrapper.emit survive a suspension. invokeSuspend keeps the
 * result in value and calls emit again, passing itself.
 */
package app.settings;

import app.common.ContinuationWrapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation2 extends ContinuationImpl {
    public final ContinuationWrapper owner;
    public Object value;

    public int label;

    public ResumeContinuation2(ContinuationWrapper owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        value = result;
        // Sets the sign bit of label, the Kotlin mark for a resumed call, before passing null as
        // the value and this object as the continuation.
        label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
