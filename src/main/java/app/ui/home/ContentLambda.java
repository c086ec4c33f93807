/*
 * Renders content for a stored Z3_2 owner as a two-argument callback: g casts the first argument
 * to Y.p_2 and either calls its Q() or passes the owner, two nulls, that composer and 6 to C1_2.j.
 */
package app.ui.home;

import U.C1_2;
import U.Z3_2;

public final class ContentLambda implements E5.e_2 {
    public final int kind;
    public final Z3_2 owner;

    public ContentLambda(Z3_2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Y.p_2 composer = (Y.p_2) obj;
                // Only the low two bits of the second argument count. For 6, 6 & 3 is 2, so Q()
                // runs when D() is true. For 7, 7 & 3 is 3, so C1_2.j always runs.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    C1_2.j(this.owner, null, null, composer, 6);
                }
                return q5.z_2.a;
            // Every kind other than 0 repeats the case-0 steps unchanged.
            default:
                Y.p_2 composer2 = (Y.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.D()) {
                    composer2.Q();
                } else {
                    C1_2.j(this.owner, null, null, composer2, 6);
                }
                return q5.z_2.a;
        }
    }
}
