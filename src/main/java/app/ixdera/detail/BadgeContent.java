/*
 * Content callback with three behaviours chosen by kind, all sharing one count. Kind 0 passes
 * R.string.select_all with the count as its only argument to N5.k_2.K and shows the result through
 * F4_2.b. Kind 1 shows the count as decimal text. Any other kind wraps a new kind-1 instance and
 * hands it to U.y_2.a, but only when the count is above zero. Every branch returns q5.z_2.a.
 */
package app.ixdera.detail;

import C.x0_2;

import U.F4_2;

import com.galrovel.R;

public final class BadgeContent implements E5.f_2 {
    /**
     * Count read by all three branches; the default branch also passes it unchanged to the nested
     * kind-1 instance.
     */
    public final int $count;
    /**
     * Picks the branch in f: 0 and 1 are explicit, and every other value falls to the default
     * branch.
     */
    public final int kind;

    public BadgeContent(int count, int kind) {
        this.kind = kind;
        this.$count = count;
    }

    @Override
    public final Object f(Object scope, Object composer, Object changed) {
        Object result;
        switch (this.kind) {
            case 0:
                x0_2 TextButton = (x0_2) scope;
                F5.k_2.f(TextButton, "$this$TextButton");
                // Masking with 17 keeps bits 1 and 16, so the test holds only when bit 16 is set
                // and bit 1 is clear. Then, if D() is true, Q() runs and no text is produced;
                // flags 0 or 17 always reach the else branch.
                if ((((Number) changed).intValue() & 17) == 16 && ((Y.p_2) composer).D()) {
                    ((Y.p_2) composer).Q();
                } else {
                    F4_2.b(N5.k_2.K(R.string.select_all, new Object[]{Integer.valueOf(this.$count)}, (Y.p_2) composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Y.p_2) composer, 0, 0, 131070);
                }
                result = q5.z_2.a;
                break;
            case 1:
                x0_2 Badge = (x0_2) scope;
                F5.k_2.f(Badge, "$this$Badge");
                if ((((Number) changed).intValue() & 17) == 16 && ((Y.p_2) composer).D()) {
                    ((Y.p_2) composer).Q();
                } else {
                    // String.valueOf gives plain decimal digits, so a count of 5 shows as "5".
                    F4_2.b(String.valueOf(this.$count), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Y.p_2) composer, 0, 0, 131070);
                }
                result = q5.z_2.a;
                break;
            default:
                C.v_2 BadgedBox = (C.v_2) scope;
                F5.k_2.f(BadgedBox, "$this$BadgedBox");
                if ((((Number) changed).intValue() & 17) == 16 && ((Y.p_2) composer).D()) {
                    ((Y.p_2) composer).Q();
                } else {
                    int count = this.$count;
                    // The badge is only shown for a positive count
                    if (count > 0) {
                        // The fixed key 1077850994 and a new kind-1 instance with the same count
                        // go to g0.f_2.b, whose result is the fourth argument of U.y_2.a.
                        U.y_2.a(null, 0L, 0L, g0.f_2.b(1077850994, new BadgeContent(count, 1), (Y.p_2) composer), (Y.p_2) composer, 3072, 7);
                    }
                }
                result = q5.z_2.a;
                break;
        }
        return result;
    }
}
