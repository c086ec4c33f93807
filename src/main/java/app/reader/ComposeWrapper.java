/*
 * Holds the arguments of one J5.ComposeUtils.Content call and replays them whenever i is invoked
 * with a composer, so the same tag, count, flag, callbacks and mask reach Content each time.
 */
package app.reader;

public final class ComposeWrapper implements G5.e_2 {
    public final int tag;
    public final int count;
    public final G5.c_2 onSelect;
    public final G5.c_2 onDismiss;
    public final boolean flag;
    public final int mask;

    public ComposeWrapper(final int tag, final int count, final boolean flag, final G5.c_2 onSelect, final G5.c_2 onDismiss, final int mask) {
        this.tag = tag;
        this.count = count;
        this.flag = flag;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.mask = mask;
    }

    // Re-runs the composable with the same arguments.
    @Override
    public final Object i(final Object o, final Object changedArg) {
        final Y.p_2 composer = (Y.p_2) o;
        ((Integer) changedArg).intValue();
        // The incoming changed value is read but not used; mask with its lowest bit set goes
        // through Y.d_2.c0 instead, so every replay uses the stored mask rather than the caller's.
        final int changed = Y.d_2.c0(this.mask | 0x1);
        J5.ComposeUtils.Content(this.tag, this.count, this.flag, this.onSelect, this.onDismiss, composer, changed);
        return s5.z_2.a;
    }
}
