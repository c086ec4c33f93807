/*
 * Pairs a ConstraintController with an S5 collector and turns each tracked value into a state sent
 * on it.
 */
package constraints;

import S5.u_2;
import S5.v_2;

public final class ConstraintStateForwarder {
    public final ConstraintController controller;
    public final v_2 collector;

    public ConstraintStateForwarder(ConstraintController controller, v_2 collector) {
        this.controller = controller;
        this.collector = collector;
    }

    // Sends "not met" with the controller's code, or the shared "met" state.
    public final void emitState(Object obj) {
        ConstraintController constraintController = this.controller;
        // When isValueMet is true, a new C3.b_2 carrying getPriority() is built, for example 7 for
        // NetworkMeteredController; otherwise the single C3.a.a instance is sent.
        C3.c_2 state = constraintController.isValueMet(obj) ? new C3.b_2(constraintController.getPriority()) : C3.a.a;
        // The collector must be a u_2, or this cast throws a ClassCastException.
        u_2 channel = (u_2) this.collector;
        channel.getClass();
        channel.n(state);
    }
}
