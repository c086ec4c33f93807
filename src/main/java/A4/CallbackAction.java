package A4;

/**
 * A dialog's confirm action (missing from the tree; written from its caller, DetailSectionContent's
 * default case, the note dialog's Save button that ReaderHelpers builds): kind 14 hands the state's
 * current value, the typed note, to the callback.
 */
public final class CallbackAction implements E5.a {
    public final E5.c_2 callback;
    public final int kind;
    public final Y.W_2 state;

    public CallbackAction(E5.c_2 callback, int kind, Y.W_2 state) {
        this.callback = callback;
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object a() {
        this.callback.b(this.state.getValue());
        return q5.z_2.a;
    }
}
