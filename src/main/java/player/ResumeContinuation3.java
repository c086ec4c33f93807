/*
 * Re-entry point for SuspendStateWrapper.invoke: q keeps the incoming value in result, sets the
 * sign bit of flags, and calls invoke with null and this object.
 */
package player;

import app.reader.SuspendStateWrapper;

public final class ResumeContinuation3 extends w5.c_2 {
    public Object result;
    public int flags;
    public final SuspendStateWrapper owner;

    public ResumeContinuation3(SuspendStateWrapper reconnectingPlayer, u5.d_2 continuation) {
        super(continuation);
        this.owner = reconnectingPlayer;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
