/*
 * Holds a SettingsStore, a result slot and a label for SettingsStore.isPagingHintSeen; q stores
 * the value, sets the sign bit of label and calls that method with this object.
 */
package app.reader3;

public final class ReaderStoreContinuation extends w5.c_2 {
    public SettingsStore L$0;
    public Object L$1;
    public int label;
    public final SettingsStore this$0;

    public ReaderStoreContinuation(SettingsStore settingsStore, w5.c_2 continuation) {
        super(continuation);
        this.this$0 = settingsStore;
    }

    @Override
    public final Object q(Object obj) {
        this.L$1 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.isPagingHintSeen(this);
    }
}
