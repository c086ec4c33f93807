/*
 * Coroutine body that i.r0 runs through C_2.h. The o method makes a copy that holds the scope in
 * m, and g runs that copy at once. The body hands two new blocks to C_2.u on that one scope: f_2,
 * built from the node, coordinates and bounds provider, and g_2, built from the node and the
 * request.
 */
package H;

import D.o_2;

import F5.l_2;

import J0.f0_2;

import Q5.A_2;
import Q5.C_2;

import q5.z_2;

public final class h_2 extends w5.i implements E5.e_2 {
    /**
     * Holds the scope argument given to o, which q reads back.
     */
    public Object m;
    public final i n;
    public final f0_2 o;
    public final l_2 p;
    public final o_2 q;

    public h_2(i node, f0_2 coordinates, E5.a boundsProvider, o_2 request, u5.d_2 completion) {
        // The arity of 2 matches the scope and completion that g receives.
        super(2, completion);
        this.n = node;
        this.o = coordinates;
        this.p = (l_2) boundsProvider;
        this.q = request;
    }

    @Override
    public final Object g(Object scopeArg, Object completion) {
        return ((h_2) o((A_2) scopeArg, (u5.d_2) completion)).q(z_2.a);
    }

    @Override
    public final u5.d_2 o(Object value, u5.d_2 completion) {
        l_2 boundsProvider = this.p;
        o_2 request = this.q;
        f0_2 coordinates = this.o;
        h_2 copy = new h_2(n, coordinates, (E5.a) boundsProvider, request, completion);
        copy.m = value;
        return copy;
    }

    @Override
    public final Object q(Object result) {
        q5.a.e(result);
        A_2 scope = (A_2) this.m;
        f0_2 coordinates = this.o;
        l_2 boundsProvider = this.p;
        i node = this.n;
        // The return of this first call is discarded, so only the g_2 call decides what q returns.
        C_2.u(scope, null, null, new f_2(node, coordinates, (E5.a) boundsProvider, null), 3);
        o_2 request = this.q;
        return C_2.u(scope, null, null, new g_2(node, request, null), 3);
    }
}
