package bookcard;

import app.ixdera.ui.IxdeRaDialogsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart lambda of IxdeRaDialogsKt.showSliderDialog (missing from the tree; written from its
 * caller): when the dialog's scope is invalidated it calls the dialog again with the same
 * arguments, bit 0 of the change flags set.
 */
public final class ReleaseBlock implements E5.e_2 {
    public final float value;
    public final boolean live;
    public final Function2 onChange;
    public final Function0 onDismiss;
    public final int changed;

    public ReleaseBlock(float value, boolean live, Function2 onChange, Function0 onDismiss, int changed) {
        this.value = value;
        this.live = live;
        this.onChange = onChange;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object g(Object composer, Object changedArg) {
        IxdeRaDialogsKt.showSliderDialog(this.value, this.live, this.onChange, this.onDismiss, (Y.p_2) composer, Y.d_2.a0(this.changed | 1));
        return q5.z_2.a;
    }
}
