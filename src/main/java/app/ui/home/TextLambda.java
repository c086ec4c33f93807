/*
 * Renders one line of text for a stored float through F4_2.b, chosen by kind. Kind 0 formats the
 * string resource R.string.x with the value; kind 1 and any other kind use
 * AudioSettingsKt.formatSpeed.
 */
package app.ui.home;

import U.F4_2;
import U.N4_2;
import U.O4_2;
import com.galrovel.R;
import app.playback.AudioSettingsKt;

public final class TextLambda implements E5.e_2 {
    public final int kind;
    public final float value;

    public TextLambda(int kind, float f) {
        this.kind = kind;
        this.value = f;
    }

    @Override
    public final Object g(Object a, Object b) {
        switch (this.kind) {
            case 0:
                Y.p_2 it = (Y.p_2) a;
                // Text is drawn unless the low two bits of b are 2 and D() is true. A value of 2
                // with D() true calls Q(), while a value of 3 draws.
                if ((((Number) b).intValue() & 3) != 2 || !it.D()) {
                    F4_2.b(N5.k_2.K(R.string.x, new Object[]{Float.valueOf(this.value)}, it), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, it, 0, 0, 131070);
                } else {
                    it.Q();
                }
                return q5.z_2.a;
            case 1:
                Y.p_2 it2 = (Y.p_2) a;
                if ((((Number) b).intValue() & 3) != 2 || !it2.D()) {
                    // Unlike the default kind, this passes 1, the n member of the O4_2.a value
                    // read with it2.l, and its own trailing flags.
                    F4_2.b(AudioSettingsKt.formatSpeed(this.value), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, ((N4_2) it2.l(O4_2.a)).n, it2, 0, 3456, 53246);
                } else {
                    it2.Q();
                }
                return q5.z_2.a;
            default:
                Y.p_2 composer = (Y.p_2) a;
                if ((((Number) b).intValue() & 3) != 2 || !composer.D()) {
                    F4_2.b(AudioSettingsKt.formatSpeed(this.value), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.Q();
                }
                return q5.z_2.a;
        }
    }
}
