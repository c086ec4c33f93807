/*
 * Keeps a suspended ResumePointFinder.observe call's finder and Iterator in L$0 and L$1. When r
 * runs, it stores the result, flags label and resumes observe.
 */
package app.playback;

import java.util.Iterator;

public final class ObserveContinuation extends y5.c_2 {
    public ResumePointFinder L$0;
    public Iterator L$1;
    public Object result;
    public int label;
    public final ResumePointFinder this$0;

    public ObserveContinuation(ResumePointFinder resumePointFinder, y5.c_2 continuation) {
        super(continuation);
        this.this$0 = resumePointFinder;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.observe(this);
    }
}
