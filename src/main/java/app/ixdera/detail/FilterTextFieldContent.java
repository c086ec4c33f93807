/*
 * Keeps the arguments of one showLabeledItem call so that g can repeat it with whatever composer
 * it is handed, ignoring its second argument.
 */
package app.ixdera.detail;

/**
 * Re-invokes IxdeRaDialogsKt.showLabeledItem with the captured arguments.
 */
public final class FilterTextFieldContent implements E5.e_2 {
    public final String label;
    public final String value;
    public final boolean enabled;
    public final int position;
    public final E5.c_2 onChange;
    public final int changedFlags;
    public final int defaultFlags;

    public FilterTextFieldContent(String label, String value, boolean enabled, int position, E5.c_2 onChange, int changedFlags, int defaultFlags) {
        this.label = label;
        this.value = value;
        this.enabled = enabled;
        this.position = position;
        this.onChange = onChange;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        Y.p_2 composer = (Y.p_2) obj;
        // Bit 1 is forced on before the a0 call: changedFlags 6 becomes 7, while defaultFlags
        // passes through unchanged.
        int updatedFlags = Y.d_2.a0(this.changedFlags | 1);
        app.ixdera.ui.IxdeRaDialogsKt.showLabeledItem(this.label, this.value, this.enabled, this.position, this.onChange, composer, updatedFlags, this.defaultFlags);
        return q5.z_2.a;
    }
}
