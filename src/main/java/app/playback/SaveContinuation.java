/*
 * Keeps a suspended ContinueFetcher.save call's Session and fetcher in L$0 and L$1, and when r
 * runs it resumes save with this object as continuation.
 */
package app.playback;

import data.Session;

public final class SaveContinuation extends y5.c_2 {
    public Session L$0;
    public ContinueFetcher L$1;
    public Object result;
    public int label;
    public final ContinueFetcher this$0;

    public SaveContinuation(ContinueFetcher continueFetcher, y5.c_2 continuation) {
        super(continuation);
        this.this$0 = continueFetcher;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.save(null, this);
    }
}
