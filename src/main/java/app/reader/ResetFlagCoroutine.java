/*
 * Coroutine body that sets a captured boolean state to false. Calling i builds a fresh instance
 * through p with the given continuation and runs r on it with s5.z_2.a. r passes its argument to
 * s5.a_2.e before clearing the flag.
 */
package app.reader;

import Y.W_2;

public final class ResetFlagCoroutine extends y5.i implements G5.e_2<Object, Object, Object> {
    public final W_2 flag;

    public ResetFlagCoroutine(W_2 flag, w5.d_2 continuation) {
        super(2, continuation);
        this.flag = flag;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        ResetFlagCoroutine resetFlagCoroutine = (ResetFlagCoroutine) (Object) p((S5.A_2) obj, (w5.d_2) obj2);
        s5.z_2 unit = s5.z_2.a;
        resetFlagCoroutine.r(unit);
        return unit;
    }

    @Override
    public final w5.d_2 p(Object obj, w5.d_2 continuation) {
        return (w5.d_2) (Object) new ResetFlagCoroutine(this.flag, continuation);
    }

    @Override
    public final Object r(Object obj) {
        s5.a_2.e(obj);
        this.flag.setValue(Boolean.FALSE);
        return s5.z_2.a;
    }
}
