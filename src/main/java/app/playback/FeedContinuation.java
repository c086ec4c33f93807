/*
 * Keeps the suspended state of ResumePointFinder.findResume: three untyped objects, a MediaSource,
 * a Float, an int and a float. When r runs, it stores the result, flags label and calls findResume
 * again with itself.
 */
package app.playback;

public final class FeedContinuation extends y5.c_2 {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public MediaSource L$3;
    public Float L$4;
    public int I$0;
    public float F$0;
    public Object result;
    public int label;
    public final ResumePointFinder this$0;

    public FeedContinuation(ResumePointFinder resumePointFinder, y5.c_2 continuation) {
        super(continuation);
        this.this$0 = resumePointFinder;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.findResume(0, null, null, this);
    }
}
