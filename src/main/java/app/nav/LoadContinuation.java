/*
 * Suspension state for Loader.load: on resume it stores the result, sets the sign bit of label to
 * mark a resumed call, and re-enters load with itself.
 */
package app.nav;

import loader.Loader;

public final class LoadContinuation extends w5.c_2 {
    public Object result;
    public int label;
    public final Loader loader;

    public LoadContinuation(Loader loader, u5.d_2 continuation) {
        super(continuation);
        this.loader = loader;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.loader.load(null, this);
    }
}
