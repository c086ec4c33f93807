package app.reader;

/**
 * A layout's onSizeChanged: keeps the measured size (an IntSize) in the state it was given. The
 * comic page's zoom clamps its pan to that size.
 * (Missing from the tree; written from its caller, AppScreens.ComicPage.)
 */
public final class SizeTracker implements E5.c_2 {
    public final Y.W_2 state;
    public final int kind;

    public SizeTracker(Y.W_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object b(Object size) {
        this.state.setValue(size);
        return q5.z_2.a;
    }
}
