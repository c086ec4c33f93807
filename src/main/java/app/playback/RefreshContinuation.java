/*
 * Holds the state of a suspended ContinueFetcher.refresh call, with the fetcher in L$0, and calls
 * refresh again with itself when resumed.
 */
package app.playback;

public final class RefreshContinuation extends y5.c_2 {
    public ContinueFetcher L$0;
    public Object result;
    public int label;
    public final ContinueFetcher this$0;

    public RefreshContinuation(ContinueFetcher continueFetcher, y5.c_2 continuation) {
        super(continuation);
        this.this$0 = continueFetcher;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refresh(0, this);
    }
}
