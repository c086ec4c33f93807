/*
 * Draws a text label derived from number, with kind choosing the wording. Kind 0 shows a "1 –
 * number" range. Kind 2 formats filter_rating_stars, and kind 6 wraps a u_2 in a composable lambda
 * for y_2.b. Kinds 1, 3, 4, 5 and 7 all show a_2.J(number), and any other kind formats
 * R.string.min. Every branch first checks the flags and the composer's D() and skips through Q()
 * when both say nothing changed.
 */
package app.reader.pdf;

import U.G4_2;
import U.y_2;
import a.a_2;
import com.galrovel.R;
import g0.f_2;
import o4.u_2;
import u4.d_2;

public final class FilterLabelComposable implements G5.e_2 {
    public final int kind;
    public final int number;

    /**
     * The constructor takes number first and kind second, the reverse of the field order, so
     * swapping the arguments silently changes which label is drawn.
     */
    public FilterLabelComposable(int number, int kind) {
        this.kind = kind;
        this.number = number;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        Y.p_2 composer = (Y.p_2) obj;
        switch (kind) {
            case 0:
                // The test is the inverse of the skip check used in the other composables: the
                // label is drawn unless the low two bits are 2 and D() is true.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    // The separator is an en dash, so number 40 gives "1 – 40".
                    G4_2.b("1 \u2013 " + this.number, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.Q();
                }
                return s5.z_2.a;
            case 2:
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    // number is boxed into a one-element argument array for the string resource.
                    G4_2.b(a_2.K(R.string.filter_rating_stars, new Object[]{Integer.valueOf(this.number)}, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.Q();
                }
                return s5.z_2.a;
            case 5:
                // Kinds 5, 7, 1, 4 and 3 have identical bodies, so a change to that label style
                // must be repeated in each of those branches.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    G4_2.b(a_2.J(this.number, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.Q();
                }
                return s5.z_2.a;
            case 7:
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    G4_2.b(a_2.J(this.number, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.Q();
                }
                return s5.z_2.a;
            case 1:
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    G4_2.b(a_2.J(this.number, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.Q();
                }
                return s5.z_2.a;
            case 4:
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    G4_2.b(a_2.J(this.number, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.Q();
                }
                return s5.z_2.a;
            case 6:
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    // Kind 6 does not draw text directly; it passes a g0 composable lambda keyed
                    // 413270570 that wraps u_2(number, 2), together with u4.d_2.a.
                    y_2.b(f_2.b(413270570, new u_2(this.number, 2), composer), null, d_2.a, composer, 390);
                } else {
                    composer.Q();
                }
                return s5.z_2.a;
            case 3:
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    G4_2.b(a_2.J(this.number, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.Q();
                }
                return s5.z_2.a;
            // The default branch covers kind 8 and any value not listed, including negatives, so
            // an unknown kind falls back to the R.string.min label.
            default:
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    G4_2.b(a_2.K(R.string.min, new Object[]{Integer.valueOf(this.number)}, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.Q();
                }
                return s5.z_2.a;
        }
    }
}
