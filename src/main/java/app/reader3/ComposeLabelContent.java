/*
 * Hands the label, block and seed captured at construction to ScreensKt.MessageScaffold together
 * with the caller's composer, so the same captured values are replayed on every call.
 */
package app.reader3;

import app.reader2.ScreensKt;

public final class ComposeLabelContent implements E5.e_2 {
    public final E5.a $block;
    public final int $flags;
    public final String $label;
    public final long $seed;

    public ComposeLabelContent(String str, E5.a block, long seed, int i) {
        this.$label = str;
        this.$block = block;
        this.$seed = seed;
        this.$flags = i;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        Y.p_2 composer = (Y.p_2) obj;
        ((Integer) obj2).intValue();
        // The second argument is read but not used. Instead, the stored flags get their lowest bit
        // forced on before Y.d_2.a0; for example, 4 becomes 5 and 5 stays 5.
        int changedFlags = Y.d_2.a0(this.$flags | 1);
        long seed = this.$seed;
        E5.a block = this.$block;
        ScreensKt.MessageScaffold(this.$label, block, seed, composer, changedFlags);
        return q5.z_2.a;
    }
}
