/*
 * Writes each incoming Boolean into the shared state, but only if enabled was true when this
 * object was built; otherwise the value is dropped.
 */
package app.ixdera.detail;

public final class ConditionalStateSetter implements E5.c_2 {
    public final boolean enabled;
    public final Y.W_2 state;

    public ConditionalStateSetter(boolean z, Y.W_2 mutableState) {
        this.enabled = z;
        this.state = mutableState;
    }

    @Override
    public final Object b(Object obj) {
        Boolean bool = (Boolean) obj;
        // Unboxing throws NullPointerException on a null argument, even when enabled is false.
        bool.booleanValue();
        if (this.enabled) {
            this.state.setValue(bool);
        }
        return q5.z_2.a;
    }
}
