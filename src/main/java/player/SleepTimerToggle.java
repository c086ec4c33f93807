/*
 * Callback taking the new Boolean: b writes it to state first, then calls onToggle.g with the
 * stored float (boxed) and the same Boolean. A non-Boolean argument fails the cast.
 */
package player;

public final class SleepTimerToggle implements E5.c_2 {
    public final E5.e_2 onToggle;
    public final float value;
    public final Y.W_2 state;

    public SleepTimerToggle(E5.e_2 action,
                            float value,
                            Y.W_2 state) {
        this.onToggle = action;
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object b(Object newValue) {
        Boolean newState = (Boolean) newValue;
        this.state.setValue(newState);
        Float float1 = this.value;
        this.onToggle.g(float1, newState);
        return q5.z_2.a;
    }
}
