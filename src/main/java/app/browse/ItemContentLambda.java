/*
 * Emits one item: a layout node using the k0.b_2.m box policy and a modifier from a.k over d_2.e,
 * with a single R2_2.a child inside. When the changed flags and the composer allow it, the lambda
 * skips all of this and calls composer.Q() instead.
 */
package app.browse;

import C.r_2;

import H0.I_2;

import U.R2_2;

import Y.g0_2;
import Y.p_2;

import dedupe.q_2;

import q5.z_2;

public final class ItemContentLambda implements E5.f_2 {
    /**
     * A single shared instance with no fields, so ComposableLambdaHolder can wrap it once.
     */
    public static final ItemContentLambda instance = new ItemContentLambda();

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        E.k_2 itemScope = (E.k_2) obj;
        p_2 composer = (p_2) obj2;
        int changed = ((Number) obj3).intValue();
        F5.k_2.f(itemScope, "$this$item");
        // A changed value of 16 masks to 16, so skipping depends on composer.D(); a changed value
        // of 17 masks to 17, so the item is always emitted.
        if ((changed & 17) == 16 && composer.D()) {
            composer.Q();
        } else {
            q_2 boxModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.d_2.e(k0.n_2.a, 1.0f), 16);
            I_2 boxPolicy = r_2.e(k0.b_2.m, false);
            int groupKey = composer.P_2;
            g0_2 locals = composer.n();
            q_2 nodeModifier = k0.a.c(composer, boxModifier);
            J0.k_2.a_2.getClass();
            J0.i factory = J0.j_2.b;
            // The node start must come before the property writes and the child, and
            // composer.q(true) closes it. When composer.O holds, the node is created from the
            // factory; otherwise j0() is called.
            composer.a0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.j0();
            }
            Y.d_2.W(J0.j_2.f, composer, boxPolicy);
            Y.d_2.W(J0.j_2.e, composer, locals);
            J0.h_2 keySetter = J0.j_2.g;
            // The key setter runs only while inserting or when the stored value differs from
            // groupKey.
            if (composer.O || !F5.k_2.a(composer.M(), Integer.valueOf(groupKey))) {
                android.support.v4.media.c_2.t(groupKey, composer, groupKey, keySetter);
            }
            Y.d_2.W(J0.j_2.d, composer, nodeModifier);
            R2_2.a(null, 0L, 0.0f, 0L, 0, composer, 0, 31);
            composer.q(true);
        }
        return z_2.a;
    }
}
