/*
 * Resumption record for SettingsStore.isPagingHintSeen. invokeSuspend stores the resumed value,
 * sets the top bit of state and calls the method again with this object. L$0 is declared to hold a
 * store but is not written here.
 */
package app.reader2;

import coroutines.ContinuationImpl;

public final class ApplyContinuation extends ContinuationImpl {
    public SettingsStore L$0;
    public Object result;
    public int state;
    public final /* synthetic */ SettingsStore this$0;

    public ApplyContinuation(SettingsStore settingsStore, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = settingsStore;
    }

    @Override // coroutines.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.this$0.isPagingHintSeen(this);
    }
}
