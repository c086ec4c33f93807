/*
 * Base class for controllers that judge one tracked condition against work specs. isConstrained
 * needs both the subclass's matchesWorkSpec and its isValueMet applied to the tracker's current
 * value c(). observe wraps a ConstraintTrackingBlock in a T5.c_2 built with j_2.i, -2 and
 * S5.a.SUSPEND.
 */
package constraints;

import F5.k_2;

import G3.p_2;

import u5.j_2;

public abstract class ConstraintController implements WorkConstraintSource {
    public final E3.g_2 tracker;

    public ConstraintController(E3.g_2 tracker) {
        k_2.f(tracker, "tracker");
        this.tracker = tracker;
    }

    @Override // constraints.WorkConstraintSource
    public final T5.c_2 observe(x3.e_2 constraints) {
        k_2.f(constraints, "constraints");
        ConstraintTrackingBlock block = new ConstraintTrackingBlock(this, null);
        return new T5.c_2(block, j_2.i, -2, S5.a.SUSPEND);
    }

    public abstract int getPriority();

    public abstract boolean isValueMet(Object obj);

    @Override // constraints.WorkConstraintSource
    public final boolean isConstrained(p_2 workSpec) {
        // matchesWorkSpec is tested first, so the tracker is read only for specs that match.
        return matchesWorkSpec(workSpec) && isValueMet(this.tracker.c());
    }
}
