package app.pages;

/**
 * Callbacks over one float state: kind 0 is the comic page's canPan (only a zoomed page pans),
 * kind 1 the page slider's onValueChange (the dragged value is held until the drag ends).
 * (Missing from the tree; written from its callers in AppScreens.)
 */
public final class ZoomStateCallback implements E5.c_2 {
    public final Y.Z_2 state;
    public final int kind;

    public ZoomStateCallback(Y.Z_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object b(Object obj) {
        if (this.kind == 0) {
            // Scales up to 1.02 count as unzoomed, as the double tap's toggle has it.
            return Boolean.valueOf(this.state.i() > 1.02F);
        }
        this.state.k(((Number) obj).floatValue());
        return q5.z_2.a;
    }
}
