/*
 * Continuation for ContinuationWrapper.emit. When resumed, it records the result and re-enters
 * emit with itself as the continuation.
 */
package app.settings;

import app.common.ContinuationWrapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation3 extends ContinuationImpl {
    public final ContinuationWrapper owner;
    public Object value;

    public int label;

    public ResumeContinuation3(ContinuationWrapper owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        value = result;
        // The sign bit on label marks a resumption under the Kotlin continuation convention; null
        // is passed as the value because the state lives here.
        label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
