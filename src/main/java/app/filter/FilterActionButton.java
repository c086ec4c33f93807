/*
 * Renders the content of four button slots, chosen by $id: the reset, apply or retry text, or a
 * filter icon described by the filter_and_sort string. Each branch casts its three arguments to a
 * scope, a p_2 and an int of flags, and it may skip drawing through Q() when the flags and D()
 * allow; every branch returns z_2.a. The icon is built on first use and kept in the static C6.a.c,
 * which every call shares.
 */
package app.filter;

import C.v_2;
import C.x0_2;

import U.F4_2;
import U.g1;

import Y.p_2;

import com.galrovel.R;

import q5.z_2;

import r0.S;
import r0.u_2;

import x0.G_2;

public final class FilterActionButton implements E5.f_2 {
    public static final FilterActionButton reset = new FilterActionButton(0);
    public static final FilterActionButton apply = new FilterActionButton(1);
    public static final FilterActionButton filterBadge = new FilterActionButton(2);
    public static final FilterActionButton retry  = new FilterActionButton(3);
    /**
     * Selects the branch in f: 0 is reset, 1 is apply, 2 is the filter badge, and any other value
     * is retry.
     */
    public final int $id;

    public FilterActionButton(int i) {
        this.$id = i;
    }

    @Override
    public final Object f(Object p1, Object p2, Object p3) {
        switch ($id) {
            case 0 -> {
                x0_2 scope = (x0_2) p1;
                p_2 composer = (p_2) p2;
                int i = ((Number) p3).intValue();
                F5.k_2.f(scope, "$this$OutlinedButton");
                // Drawing is skipped only when bit 0 is clear, bit 4 is set and composer.D() is
                // true; for example i = 16 gives 16 & 17 = 16 and may skip, while i = 17 or i = 0
                // always draws the text.
                if ((i & 17) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    // The label is looked up from the string resource through the composer on each
                    // draw, and every other argument is a fixed value.
                    F4_2.b(N5.k_2.J(R.string.reset, composer),
                            null, 0L, 0L, null, null, 0L, null,
                            0L, 0, false, 0, 0, null,
                            composer, 0, 0, 131070);
                }
                return z_2.a;
            }
            case 1 -> {
                x0_2 scope = (x0_2) p1;
                p_2 composer = (p_2) p2;
                int i = ((Number) p3).intValue();
                F5.k_2.f(scope, "$this$Button");
                if ((i & 17) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    F4_2.b(N5.k_2.J(R.string.apply, composer),
                            null, 0L, 0L, null, null, 0L, null,
                            0L, 0, false, 0, 0, null,
                            composer, 0, 0, 131070);
                }
                return z_2.a;
            }
            case 2 -> {
                v_2 boxScope = (v_2) p1;
                p_2 composer = (p_2) p2;
                int i = ((Number) p3).intValue();
                F5.k_2.f(boxScope, "$this$BadgedBox");
                if ((i & 17) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    // Builds the filter list icon once and caches it
                    x0.f_2 matchSortResetIcon = C6.a.c;
                    // C6.a.c is static and shared by every call, so the path below is built only
                    // while it is null, and later calls reuse the stored icon.
                    if (matchSortResetIcon == null) {
                        x0.e_2 vB = new x0.e_2("Filled.FilterList", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = G_2.a;
                        S brush = new S(u_2.b);
                        // The icon outline is three closed subpaths, each ended by k().
                        C3.n_2 path = new C3.n_2(8);
                        path.s(10.0f, 18.0f);
                        path.p(4.0f);
                        path.y(-2.0f);
                        path.p(-4.0f);
                        path.y(2.0f);
                        path.k();
                        path.s(3.0f, 6.0f);
                        path.y(2.0f);
                        path.p(18.0f);
                        path.q(21.0f, 6.0f);
                        path.q(3.0f, 6.0f);
                        path.k();
                        path.s(6.0f, 13.0f);
                        path.p(12.0f);
                        path.y(-2.0f);
                        path.q(6.0f, 11.0f);
                        path.y(2.0f);
                        path.k();
                        // The finished path is added to vB with the brush, then vB.b() produces
                        // the icon object that is stored in the cache.
                        x0.e_2.a(vB, path.i, 0, brush);
                        matchSortResetIcon = vB.b();
                        C6.a.c = matchSortResetIcon;
                    }
                    // Draws the cached icon with the filter_and_sort string as its second
                    // argument.
                    g1.b(matchSortResetIcon, N5.k_2.J(R.string.filter_and_sort, composer),
                            null, 0L, composer, 0, 12);
                }
                return z_2.a;
            }
            // Handles $id 3 (retry) and any other value not matched above.
            default -> {
                x0_2 scope = (x0_2) p1;
                p_2 composer = (p_2) p2;
                int i = ((Number) p3).intValue();
                F5.k_2.f(scope, "$this$Button");
                if ((i & 17) == 16 && composer.D()){
                    composer.Q();
                } else {
                    F4_2.b(N5.k_2.J(R.string.retry, composer),
                            null, 0L, 0L, null, null, 0L, null,
                            0L, 0, false, 0, 0, null,
                            composer, 0, 0, 131070);
                }
                return z_2.a;
            }
        }
    }
}
