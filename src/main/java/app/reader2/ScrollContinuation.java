/*
 * Resumption record for SettingsStore.readSettings. invokeSuspend stores the resumed value, sets
 * the top bit of state and calls readSettings again with this object to carry result and state
 * back.
 */
package app.reader2;

import coroutines.ContinuationImpl;

public final class ScrollContinuation extends ContinuationImpl {
    public SettingsStore L$0;
    public Object result;
    public int state;
    public final /* synthetic */ SettingsStore this$0;

    public ScrollContinuation(SettingsStore settingsStore, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = settingsStore;
    }

    @Override // coroutines.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.this$0.readSettings(this);
    }
}
