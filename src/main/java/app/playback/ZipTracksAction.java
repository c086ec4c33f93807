/*
 * Three-argument suspendable block that combines two lists. f creates a new instance for the given
 * continuation, stores the lists in L$0 and L$1 and runs r at once. r returns a new s5.j_2 built
 * from the first and second list, in that order, without suspending.
 */
package app.playback;

import java.util.List;

public final class ZipTracksAction extends y5.i implements G5.f_2 {
    public List L$0;
    public List L$1;

    public ZipTracksAction(int arity, w5.d_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object r(Object obj) {
        s5.a_2.e(obj);
        List first = this.L$0;
        List second = this.L$1;
        return new s5.j_2(first, second);
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        w5.d_2 continuation = (w5.d_2) obj3;
        ZipTracksAction zipTracksAction = new ZipTracksAction(3, continuation);
        zipTracksAction.L$0 = (List) obj;
        zipTracksAction.L$1 = (List) obj2;
        return zipTracksAction.r(s5.z_2.a);
    }
}
