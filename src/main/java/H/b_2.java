/*
 * Continuation for the owner q's a method. On resumption, q stores the result in p, sets the top
 * bit of r, and calls q.a(null, this) again with this same object, so the fields survive between
 * calls.
 */
package H;

public final class b_2 extends w5.c_2 {
    public q0.d_2 l;
    public Object[] m;
    public int n;
    public int o;
    public Object p;
    public int r;
    public final c_2 q;

    public b_2(c_2 owner, w5.c_2 completion) {
        super(completion);
        this.q = owner;
    }

    @Override
    public final Object q(Object result) {
        this.p = result;
        // Mark the call as resumed before re-entering it
        this.r |= 0x80000000;
        return q.a(null, this);
    }
}
