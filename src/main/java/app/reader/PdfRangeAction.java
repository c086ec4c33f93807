/*
 * Two-argument callback that renders PdfReaderScreenKt.PageNumberButton with the captured indices
 * and callbacks, passing obj as its Y.p_2 argument; obj2 is only unboxed, and the flags
 * constructor argument is never stored.
 */
package app.reader;

public final class PdfRangeAction implements E5.e_2 {
    public final int firstIndex;
    public final int lastIndex;
    public final E5.c_2 onSelect;
    public final E5.a onDismiss;

    public PdfRangeAction(int firstIndex, int lastIndex, E5.c_2 onSelect, E5.a onDismiss, int flags) {
        this.firstIndex = firstIndex;
        this.lastIndex = lastIndex;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        PdfReaderScreenKt.PageNumberButton(this.firstIndex, this.lastIndex, this.onSelect, this.onDismiss, (Y.p_2) obj, Y.d_2.a0(3073));
        return q5.z_2.a;
    }
}
