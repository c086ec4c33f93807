/*
 * Keeps the state of a suspended AutoMediaTree.loadMediaSource call. A MediaSource-tree owner and
 * a b3.s0_2 are saved in L$0 and L$1, and r re-enters loadMediaSource with this object.
 */
package app.playback;

public final class BrowseContinuation extends y5.c_2 {
    public AutoMediaTree L$0;
    public b3.s0_2 L$1;
    public Object result;
    public int label;
    public final AutoMediaTree this$0;

    public BrowseContinuation(AutoMediaTree autoMediaTree, y5.c_2 continuation) {
        super(continuation);
        this.this$0 = autoMediaTree;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        // Setting the sign bit makes label negative but keeps its lower bits intact.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadMediaSource(null, 0, null, this);
    }
}
