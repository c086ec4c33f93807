/*
 * Writes a value into a boolean state holder, with kind selecting which one. Kinds 0, 4, 5 and 6
 * set true. Kinds 1, 2, 3, 7 and 9 set false. Kind 8 sets null. Any other kind flips the current
 * value.
 */
package player;

public final class BooleanStateAction implements E5.a {
    public final int kind;
    public final Y.W_2 state;

    public BooleanStateAction(Y.W_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                state.setValue(Boolean.TRUE);
                return q5.z_2.a;
            case 1:
                state.setValue(Boolean.FALSE);
                return q5.z_2.a;
            case 2:
                state.setValue(Boolean.FALSE);
                return q5.z_2.a;
            case 3:
                state.setValue(Boolean.FALSE);
                return q5.z_2.a;
            case 4:
                state.setValue(Boolean.TRUE);
                return q5.z_2.a;
            case 5:
                state.setValue(Boolean.TRUE);
                return q5.z_2.a;
            case 6:
                state.setValue(Boolean.TRUE);
                return q5.z_2.a;
            case 7:
                state.setValue(Boolean.FALSE);
                return q5.z_2.a;
            case 8:
                state.setValue(null);
                return q5.z_2.a;
            case 9:
                state.setValue(Boolean.FALSE);
                return q5.z_2.a;
            default:
                Y.W_2 toggled = state;
                // The toggle unboxes the current value, so it throws a NullPointerException if the
                // holder contains null, for example after kind 8 ran on the same holder.
                toggled.setValue(Boolean.valueOf(!((Boolean) toggled.getValue()).booleanValue()));
                return q5.z_2.a;
        }
    }
}
