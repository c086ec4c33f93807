/*
 * Holds the state of a suspended ContinueFetcher.resolve call, with the fetcher, an
 * AudiobookFileMap and an int, and re-enters resolve with itself when resumed.
 */
package app.playback;

import app.sync.AudiobookFileMap;

public final class ResolveContinuation extends y5.c_2 {
    public ContinueFetcher L$0;
    public AudiobookFileMap L$1;
    public int I$0;
    public Object result;
    public int label;
    public final ContinueFetcher this$0;

    public ResolveContinuation(ContinueFetcher continueFetcher, y5.c_2 continuation) {
        super(continuation);
        this.this$0 = continueFetcher;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resolve(0, this);
    }
}
