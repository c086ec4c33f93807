/*
 * Continuation for AutoLibrary.emit. On resume it saves the result and calls emit again with
 * itself.
 */
package app.settings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation5 extends ContinuationImpl {
    public final AutoLibrary owner;
    public Object value;

    public int label;

    public ResumeContinuation5(AutoLibrary owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        value = result;
        // Setting the sign bit of label follows the Kotlin convention for a resumed call; null is
        // passed as the emitted value.
        label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
