/*
 * Continuation object for SettingsStore.loadSettings. On resume it records the result, sets the
 * top bit of label and calls loadSettings again with itself.
 */
package app.reader;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public final SettingsStore owner;
    public SettingsStore store;
    public Object result;
    public int label;

    public StateContinuation(SettingsStore owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The lower bits are kept, so a label of 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadSettings(this);
    }

}
