/*
 * Keeps a suspended ContinueFetcher.observe call's fetcher, Session and an int, and when r runs it
 * resumes observe with itself as continuation.
 */
package app.playback;

import data.Session;

public final class ObserveFlowContinuation extends y5.c_2 {
    public ContinueFetcher L$0;
    public Session L$1;
    public int I$0;
    public Object result;
    public int label;
    public final ContinueFetcher this$0;

    public ObserveFlowContinuation(ContinueFetcher continueFetcher, y5.c_2 continuation) {
        super(continuation);
        this.this$0 = continueFetcher;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.observe(0, false, this);
    }
}
