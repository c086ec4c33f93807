/*
 * Renders one of four fixed text labels (ascending, descending, from or to), chosen by the $id set
 * at construction. g takes a p_2 and an int of flags, skips drawing through Q() when the flags and
 * D() allow, and otherwise draws the label text from a string resource. Every branch returns
 * z_2.a.
 */
package app.filter;

import U.F4_2;

import com.galrovel.R;

import q5.z_2;

import Y.p_2;

/** Text labels for the ascending, descending, from and to options. */
public final class FilterSortLabel implements E5.e_2 {

    public static final FilterSortLabel ascending  = new FilterSortLabel(0);
    public static final FilterSortLabel descending = new FilterSortLabel(1);
    public static final FilterSortLabel from       = new FilterSortLabel(2);
    public static final FilterSortLabel to         = new FilterSortLabel(3);
    /**
     * Selects the branch in g: 0 is ascending, 1 is descending, 2 is from, and any other value is
     * to.
     */
    public final int $id;

    public FilterSortLabel(int i) {
        this.$id = i;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        switch ($id) {
            case 0 -> {
                p_2 composer = (p_2) p1;
                // Only the low two bits are tested, and they must equal 2 for a skip; for example
                // 2 or 6 skip when D() is true, while 3 or 0 always draw.
                if ((((Number) p2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // The text is resolved from the string resource on every draw, and the
                    // remaining arguments are fixed values.
                    F4_2.b(N5.k_2.J(R.string.ascending, composer),
                            null, 0L, 0L, null, null, 0L,
                            null, 0L, 0, false, 0, 0, null,
                            composer, 0, 0, 131070);
                }
                return z_2.a;
            }
            case 1 -> {
                p_2 composer = (p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    F4_2.b(N5.k_2.J(R.string.descending, composer),
                            null, 0L, 0L, null, null, 0L,
                            null, 0L, 0, false, 0, 0, null,
                            composer, 0, 0, 131070);
                }
                return z_2.a;
            }
            case 2 -> {
                p_2 composer = (p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    F4_2.b(N5.k_2.J(R.string.from, composer),
                            null, 0L, 0L, null, null, 0L,
                            null, 0L, 0, false, 0, 0, null,
                            composer, 0, 0, 131070);
                }
                return z_2.a;
            }
            // Reached for $id 3 and for any other id outside 0 to 2.
            default -> {
                p_2 composer = (p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    F4_2.b(N5.k_2.J(R.string.to, composer),
                            null, 0L, 0L, null, null, 0L,
                            null, 0L, 0, false, 0, 0, null,
                            composer, 0, 0, 131070);
                }
                return z_2.a;
            }
        }
    }
}
