/*
 * Continuation for ContinuationWrapper.emit that keeps the resume result in value. It continues
 * the suspended emission by calling emit again with itself.
 */
package app.settings;

import app.common.ContinuationWrapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation4 extends ContinuationImpl {
    public final ContinuationWrapper owner;
    public Object value;

    public int label;

    public ResumeContinuation4(ContinuationWrapper owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        value = result;
        // Sets the sign bit of label, the Kotlin marker for resumption, before the call; the
        // emitted value argument is null.
        label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
