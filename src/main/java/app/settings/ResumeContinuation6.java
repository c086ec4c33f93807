/*
 * Keeps AutoLibrary.emit's result and label across a suspension, and resumes by calling emit with
 * itself.
 */
package app.settings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation6 extends ContinuationImpl {
    public final AutoLibrary owner;
    public Object value;

    public int label;

    public ResumeContinuation6(AutoLibrary owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        value = result;
        // The sign bit on label marks this as a resumption before emit is re-entered with a null
        // value.
        label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
