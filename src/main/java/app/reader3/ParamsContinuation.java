/*
 * Holds saveProgress's saved locals between suspensions: an Integer, an int, a double, a String
 * and a ReaderProgressSync. q records the resumed value, sets label's top bit and re-enters
 * saveProgress with zero, null and this object.
 */
package app.reader3;

public final class ParamsContinuation extends w5.c_2 {
    public Integer i$0;
    public int i$1;
    public double l$0;
    public String l$1;
    public ReaderProgressSync l$2;
    public int label;
    public final ReaderProgressSync this$0;
    public Object value;

    public ParamsContinuation(ReaderProgressSync progressSync, w5.c_2 continuation) {
        super(continuation);
        this$0 = progressSync;
    }

    @Override
    public final Object q(Object obj) {
        value = obj;
        // Flag the call as a resumption of this frame.
        label |= 0x80000000;
        return this$0.saveProgress(0, null, 0.0D, null, this);
    }
}
