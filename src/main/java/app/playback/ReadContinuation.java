/*
 * Holds the result and label of a suspended ContinueFetcher.read call and re-enters read with
 * itself when resumed.
 */
package app.playback;

public final class ReadContinuation extends y5.c_2 {
    public Object result;
    public int label;
    public final ContinueFetcher this$0;

    public ReadContinuation(ContinueFetcher continueFetcher, y5.c_2 continuation) {
        super(continuation);
        this.this$0 = continueFetcher;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.read(0, this);
    }
}
