/*
 * Zero-argument action that writes to one state holder, chosen by kind. Kinds 0, 1, 3, 7, 8 and 9
 * set it to true; 2, 4, 5, 6 and 10 set it to false; 11 sets it to null. Kind 12 runs the held
 * value as another zero-argument action, kind 13 passes the state with true to k6.o_2.g, and any
 * other kind passes it with false.
 */
package app.playback;

import G5.a_2;
import Y.W_2;
import k6.o_2;
import s5.z_2;

public final class FlagAction implements a_2 {

    public final int kind;
    public final W_2 flag;

    /**
     * kind decides which type flag must hold: a Boolean or nullable value for the setting kinds,
     * and an a_2 for kind 12.
     */
    public FlagAction(W_2 mutableState, int kind) {
        this.kind = kind;
        this.flag = mutableState;
    }

    @Override
    public final Object a() {
        z_2 unit = z_2.a;
        switch (this.kind) {
            case 0:
                flag.setValue(Boolean.TRUE);
                return unit;
            case 1:
                flag.setValue(Boolean.TRUE);
                return unit;
            case 2:
                flag.setValue(Boolean.FALSE);
                return unit;
            case 3:
                flag.setValue(Boolean.TRUE);
                return unit;
            case 4:
                flag.setValue(Boolean.FALSE);
                return unit;
            case 5:
                flag.setValue(Boolean.FALSE);
                return unit;
            case 6:
                flag.setValue(Boolean.FALSE);
                return unit;
            case 7:
                flag.setValue(Boolean.TRUE);
                return unit;
            case 8:
                flag.setValue(Boolean.TRUE);
                return unit;
            case 9:
                flag.setValue(Boolean.TRUE);
                return unit;
            case 10:
                flag.setValue(Boolean.FALSE);
                return unit;
            case 11:
                flag.setValue(null);
                return unit;
            case 12:
                ((a_2) flag.getValue()).a();
                return unit;
            case 13:
                o_2.g(flag, true);
                return unit;
            default:
                o_2.g(flag, false);
                return unit;
        }
    }

}
