/*
 * The contract for a work-spec condition: observing it, matching specs, and checking whether one
 * is constrained now.
 */
package constraints;

import G3.p_2;

public interface WorkConstraintSource {
    T5.c_2 observe(x3.e_2 constraints);

    boolean matchesWorkSpec(p_2 workSpec);

    boolean isConstrained(p_2 workSpec);
}
