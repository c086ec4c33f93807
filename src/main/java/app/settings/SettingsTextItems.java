/*
 * Renders one float as text through G4_2.b, with the formatting chosen by variant; every branch
 * returns s5.z_2.a.
 */
package app.settings;

import U.G4_2;
import U.O4_2;
import U.P4_2;

import com.galrovel.R;

import app.util.NumberFormatting;

public final class SettingsTextItems implements G5.e_2 {
    // Selects how the value is rendered as text.
    public final int variant;
    public final float value;

    public SettingsTextItems(int i, float f2) {
        this.variant = i;
        this.value = f2;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Y.p_2 composer = (Y.p_2) obj;
                int changedFlags = ((Number) obj2).intValue();
                // Mask 3 keeps bits 0 and 1. Only flags equal to 2 hand the choice to
                // composer.D(); any other value renders the text.
                if ((changedFlags & 3) != 2 || !composer.D()) {
                    // Variant 0 passes the value boxed as a Float into the format arguments of
                    // R.string.x, so that string resource decides how the number prints.
                    G4_2.b(a.a_2.K(R.string.x, new Object[]{Float.valueOf(this.value)}, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.Q();
                }
                return s5.z_2.a;
            }
            case 1: {
                Y.p_2 composer = (Y.p_2) obj;
                int changedFlags = ((Number) obj2).intValue();
                if ((changedFlags & 3) != 2 || !composer.D()) {
                    // Variant 1 formats with NumberFormatting.formatFloat. It also passes 1, the n
                    // field of the O4_2 read through composer.l(P4_2.a), and the flag values 3456
                    // and 53246 instead of 0 and 131070.
                    G4_2.b(NumberFormatting.formatFloat(this.value), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, ((O4_2) composer.l(P4_2.a)).n, composer, 0, 3456, 53246);
                } else {
                    composer.Q();
                }
                return s5.z_2.a;
            }
            default: {
                Y.p_2 composer = (Y.p_2) obj;
                int changedFlags = ((Number) obj2).intValue();
                if ((changedFlags & 3) != 2 || !composer.D()) {
                    // Produces the same formatFloat text as variant 1, but leaves every other
                    // argument at the values variant 0 uses.
                    G4_2.b(NumberFormatting.formatFloat(this.value), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.Q();
                }
                return s5.z_2.a;
            }
        }
    }
}
