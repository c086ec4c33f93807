/*
 * Supplies the content for a button's row scope. Unless the skip check passes, it hands C6.a.v()
 * to U.g1.b, then hands the bookmark string resource, formatted with r5.y_2.u of the stored
 * seconds, to F4_2.b.
 */
package player;

import U.F4_2;

import com.galrovel.R;

public final class BookmarkButtonContent implements E5.f_2 {
    public final double $seconds;

    public BookmarkButtonContent(double d) {
        this.$seconds = d;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        C.x0_2 rowScope = (C.x0_2) obj;
        Y.p_2 composer = (Y.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        F5.k_2.f(rowScope, "$this$Button");
        // Masking with 17 keeps bits 0 and 4. The result is 16 for flags such as 16 or 48 but not
        // 17, and only then, with composer.D() true, does composer.Q() replace both content calls.
        if ((intValue & 17) == 16 && composer.D()) {
            composer.Q();
        } else {
            U.g1.b(C6.a.v(), null, null, 0L, composer, 48, 12);
            F4_2.b(N5.k_2.K(R.string.bookmark, new Object[]{r5.y_2.u(this.$seconds)}, composer), androidx.compose.foundation.layout.a.o(k0.n_2.a, 8, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 131068);
        }
        return q5.z_2.a;
    }
}
