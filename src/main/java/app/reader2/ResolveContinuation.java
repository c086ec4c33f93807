/*
 * Resumption state for the static ReaderViewModel2.loadAnnotations: r records the result and
 * re-enters that method with owner and this continuation.
 */
package app.reader2;

public final class ResolveContinuation extends y5.c_2 {
    public ReaderViewModel2 holder;
    public V5.q0_2 flow;
    public Object value;
    public ReaderUiState state;
    public Object result;
    public int flags;
    public final ReaderViewModel2 owner;

    public ResolveContinuation(ReaderViewModel2 readerViewModel2, y5.c_2 completion) {
        super(completion);
        this.owner = readerViewModel2;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE sets only the sign bit; a flags value of 0 becomes
        // -2147483648.
        this.flags |= Integer.MIN_VALUE;
        return ReaderViewModel2.loadAnnotations(this.owner, this);
    }
}
