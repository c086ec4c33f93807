/*
 * Holds the result and label of a suspended C1.x_2.n call and re-enters n with itself when r runs.
 */
package app.playback;

public final class ListenContinuation2 extends y5.c_2 {
    public Object result;
    public int label;
    public final C1.x_2 this$0;

    public ListenContinuation2(C1.x_2 collector, w5.d_2 continuation) {
        super(continuation);
        this.this$0 = collector;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.n(null, this);
    }
}
