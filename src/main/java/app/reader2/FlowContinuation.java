/*
 * Resumption state for target.resolveFile: r stores the incoming result and hands itself back to
 * that method.
 */
package app.reader2;

public final class FlowContinuation extends y5.c_2 {
    public ReaderViewModel owner;
    public Object spilledObject;
    public Object input;
    public int flags;
    public final ReaderViewModel target;

    public FlowContinuation(ReaderViewModel readerViewModel, y5.c_2 completion) {
        super(completion);
        this.target = readerViewModel;
    }

    @Override
    public final Object r(Object result) {
        this.input = result;
        // Sets only the top bit and keeps the rest, so flags 1 becomes -2147483647.
        this.flags |= Integer.MIN_VALUE;
        return this.target.resolveFile(null, this);
    }
}
