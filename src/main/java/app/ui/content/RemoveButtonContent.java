/*
 * Single composable body that shows the remove label, drawn with the z3.s_2.y() value and the
 * remove string resource; drawing is skipped when flags under mask 3 equal 2 and state.D() returns
 * true.
 */
package app.ui.content;

import U.g1;

import com.galrovel.R;

import s5.z_2;

public final class RemoveButtonContent implements G5.e_2 {
    public static final RemoveButtonContent INSTANCE = new RemoveButtonContent();

    @Override
    public final Object i(Object value, Object value2) {
        Y.p_2 state = (Y.p_2) value;
        int i = ((Number) value2).intValue();
        if ((i & 3) == 2 && state.D()) {
            state.Q();
        } else {
            // The label is resolved from the remove string resource through the composer passed as
            // value.
            g1.b(z3.s_2.y(), a.a_2.J(R.string.remove, state), null, 0L, state, 0, 12);
        }
        return z_2.a;
    }
}
