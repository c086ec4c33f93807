/*
 * Adapts a no-argument action to a one-argument call: b casts its argument according to mode, then
 * runs callback.a() and ignores the argument's value.
 */
package app.reader.pdf;

public final class CallbackInvoker implements G5.c_2 {
    public final G5.a_2 callback;
    public final int mode;

    public CallbackInvoker(int mode, G5.a_2 callback) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final Object b(Object drawScope) {
        int i = this.mode;
        G5.a_2 action = this.callback;
        switch (i) {
            case 0:
                q0.c_2 c_2Var = (q0.c_2) drawScope;
                action.a();
                return s5.z_2.a;
            case 1:
                q0.c_2 c_2Var2 = (q0.c_2) drawScope;
                action.a();
                return s5.z_2.a;
            // Any mode other than 0 or 1 expects a Boolean; an argument of another type fails at
            // the cast before the callback runs.
            default:
                ((Boolean) drawScope).getClass();
                action.a();
                return s5.z_2.a;
        }
    }
}
