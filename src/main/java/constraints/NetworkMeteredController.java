/*
 * A controller for work specs whose j.a_2 equals 5. It judges the tracker's C3.i network state and
 * always reports priority 7.
 */
package constraints;

import C3.i;

import F5.k_2;

import G3.p_2;

import x3.w_2;

public final class NetworkMeteredController extends ConstraintController {
    public final int priority;

    static {
        k_2.e(w_2.f("NetworkMeteredCtrlr"), "tagWithPrefix(\"NetworkMeteredCtrlr\")");
    }

    public NetworkMeteredController(E3.g_2 tracker) {
        super(tracker);
        k_2.f(tracker, "tracker");
        this.priority = 7;
    }

    @Override // constraints.WorkConstraintSource
    public final boolean matchesWorkSpec(p_2 workSpec) {
        k_2.f(workSpec, "workSpec");
        // Only this exact network type value matches; any other spec is never reported as
        // constrained by this controller.
        return workSpec.j.a_2 == 5;
    }

    @Override // constraints.ConstraintController
    public final int getPriority() {
        return this.priority;
    }

    @Override // constraints.ConstraintController
    public final boolean isValueMet(Object obj) {
        i networkState = (i) obj;
        k_2.f(networkState, "value");
        // True when flag a is false or flag c is false; only a state with both a and c set gives
        // false.
        return !networkState.a || !networkState.c;
    }
}
