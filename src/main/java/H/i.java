/*
 * A node that answers a's request through a coroutine that starts two blocks built from it. X
 * marks the node as laid out, and I0 uses that mark to work out bounds relative to the given
 * coordinates. The same static value from s() is shared by every instance.
 */
package H;

import D.o_2;

import H0.r_2;

import J0.f0_2;

import J0.v0_2;

import J0.x_2;

import Q5.C_2;

import dedupe.p_2;

import app.reader2.B_2;

import q5.z_2;

import drag.k_2;

public final class i extends p_2 implements a, x_2, v0_2 {
    /**
     * One static instance, returned by s() for every node.
     */
    public static final A6.b_2 x = new A6.b_2(6);
    public k_2 v;
    /**
     * False until X receives a layout; I0 yields null while it stays false.
     */
    public boolean w;

    /**
     * Yields null unless the inherited u flag and w are both set, coordinates.S0().u is true and
     * the provider gives bounds. Otherwise it shifts the bounds with bounds.i by the a and b
     * corner of nodeCoordinates.V(coordinates, false), packed through B_2.e.
     */
    public static final q0.d_2 I0(i node, f0_2 coordinates, E5.a boundsProvider) {
        if (node.u && node.w) {
            f0_2 nodeCoordinates = J0.f_2.u(node);
            if (!coordinates.S0().u) {
                coordinates = null;
            }
            if (coordinates != null) {
                q0.d_2 bounds = (q0.d_2) boundsProvider.a();
                if (bounds != null) {
                    q0.d_2 childRect = nodeCoordinates.V(coordinates, false);
                    return bounds.i(B_2.e(childRect.a, childRect.b));
                }
            }
        }
        return null;
    }

    @Override
    public final void X(r_2 layout) {
        this.w = true;
    }

    @Override
    public final Object r0(f0_2 coordinates, E5.a boundsProvider, w5.c_2 continuation) {
        // The request captures this node, coordinates and provider, and h_2 passes it to its g_2
        // block.
        o_2 request = new o_2(this, coordinates, boundsProvider);
        Object result = C_2.h(new h_2(this, coordinates, boundsProvider, request, null), continuation);
        // Returning the suspension marker lets the caller suspend; any other outcome ends with the
        // unit value.
        if (result == v5.a.COROUTINE_SUSPENDED) {
            return result;
        }
        return z_2.a;
    }

    @Override
    public final Object s() {
        return x;
    }

    @Override
    public final boolean x0() {
        return false;
    }
}
