/*
 * Keeps the suspended state of a ContinueFetcher.load call: a Session, an AudiobookFileMap, a
 * ConcurrentHashMap, an Integer and an int. Its r method re-enters load with this object.
 */
package app.playback;

import java.util.concurrent.ConcurrentHashMap;

import app.sync.AudiobookFileMap;
import data.Session;

public final class LoadContinuation extends y5.c_2 {
    public ContinueFetcher L$0;
    public Session L$1;
    public AudiobookFileMap L$2;
    public ConcurrentHashMap L$3;
    public Integer L$4;
    public int I$0;
    public Object result;
    public int label;
    public final ContinueFetcher this$0;

    public LoadContinuation(ContinueFetcher continueFetcher, y5.c_2 continuation) {
        super(continuation);
        this.this$0 = continueFetcher;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(null, null, 0, this);
    }
}
