/*
 * Keeps the fields of ReaderProgressSync.getProgressSummary between suspensions. q stores the
 * resumed value, sets label's top bit and calls getProgressSummary again with this object.
 */
package app.reader3;

public final class DispatchContinuation extends w5.c_2 {
    public Object first;
    public int index;
    public int label;
    public final ReaderProgressSync this$0;
    public Object value;

    public DispatchContinuation(ReaderProgressSync progressSync, w5.c_2 continuation) {
        super(continuation);
        this$0 = progressSync;
    }

    @Override
    public final Object q(Object obj) {
        value = obj;
        // Flag the call as a resumption of this frame.
        label |= 0x80000000;
        return this$0.getProgressSummary(0, this);
    }
}
