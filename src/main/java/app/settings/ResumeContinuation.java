/*
 * Holds the resume result and label between suspensions of ContinuationWrapper.emit. Resuming
 * re-enters emit with this object instead of a new continuation.
 */
package app.settings;

import app.common.ContinuationWrapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation that resumes by re-entering the owner's emit.
 */
public final class ResumeContinuation extends ContinuationImpl {
    public final ContinuationWrapper owner;
    public Object value;

    public int label;

    public ResumeContinuation(ContinuationWrapper owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        value = result;
        // Sets the sign bit of label, the Kotlin convention that marks a resumed call, before emit
        // gets null as its value; the real state lives in this object.
        label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
