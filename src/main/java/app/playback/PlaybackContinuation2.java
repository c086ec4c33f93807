/*
 * Carries the state of a suspended ContinueFetcher.fetchAll call, including an Iterator and the
 * current Session in L$1 and L$2, and re-enters fetchAll with itself when r is called.
 */
package app.playback;

import java.util.Iterator;

import data.Session;

public final class PlaybackContinuation2 extends y5.c_2 {
    public ContinueFetcher L$0;
    public Iterator L$1;
    public Session L$2;
    public Object result;
    public int label;
    public final ContinueFetcher this$0;

    public PlaybackContinuation2(ContinueFetcher continueFetcher, y5.c_2 continuation) {
        super(continuation);
        this.this$0 = continueFetcher;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchAll(this);
    }
}
