/*
 * Handles a's request right away, without suspending. It takes the view that J0.f_2.x gives for
 * node i, shifts the provided bounds by coordinates.O(0L), and asks that view to show the result
 * on screen.
 */
package H;

import J0.f0_2;

import J0.m;

import android.graphics.Rect;

import android.view.View;

import q5.z_2;

public final class j_2 implements a {
    public final m i;

    public j_2(m node) {
        this.i = node;
    }

    @Override
    public final Object r0(f0_2 coordinates, E5.a boundsProvider, w5.c_2 continuation) {
        View view = J0.f_2.x(i);
        long offset = coordinates.O(0L);
        q0.d_2 bounds = (q0.d_2) boundsProvider.a();
        q0.d_2 target;
        // A null from the provider leaves target null, so no request is made.
        if (bounds != null) {
            target = bounds.i(offset);
        } else {
            target = null;
        }
        if (target != null) {
            // The int casts truncate each float edge toward zero, and false lets the view scroll
            // without forcing an immediate jump.
            view.requestRectangleOnScreen(new Rect((int) target.a, (int) target.b, (int) target.c, (int) target.d), false);
        }
        return z_2.a;
    }
}
