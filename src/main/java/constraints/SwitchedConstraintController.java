/*
 * One controller class covering five conditions chosen by kind. Kind 0, kind 1 and any other value
 * check a boolean work-spec flag against a Boolean tracker value. Kinds 2 and 3 compare the
 * network type j.a_2 against a C3.i network state. The constructor fixes kind and priority, and
 * each of the three overridden methods switches on kind.
 */
package constraints;

import C3.i;

import F5.k_2;

import G3.p_2;

import android.os.Build;

public final class SwitchedConstraintController extends ConstraintController {
    public final int kind;
    public final int priority;

    /**
     * This constructor, for an E3.a tracker, always yields kind 1 with priority 5, whereas kind 1
     * through the other constructor gets priority 6.
     */
    public SwitchedConstraintController(E3.a tracker) {
        super(tracker);
        this.kind = 1;
        k_2.f(tracker, "tracker");
        this.priority = 5;
    }

    @Override // constraints.WorkConstraintSource
    public final boolean matchesWorkSpec(p_2 workSpec) {
        switch (this.kind) {
            case 0:
                k_2.f(workSpec, "workSpec");
                return workSpec.j.c;
            case 1:
                k_2.f(workSpec, "workSpec");
                return workSpec.j.e;
            case 2:
                k_2.f(workSpec, "workSpec");
                return workSpec.j.a_2 == 2;
            case 3:
                k_2.f(workSpec, "workSpec");
                int networkType = workSpec.j.a_2;
                // Type 6 counts only from API level 30; on API level 29 only type 3 matches.
                return networkType == 3 || (Build.VERSION.SDK_INT >= 30 && networkType == 6);
            default:
                k_2.f(workSpec, "workSpec");
                return workSpec.j.f;
        }
    }

    @Override // constraints.ConstraintController
    public final int getPriority() {
        switch (this.kind) {
            case 0:
                return this.priority;
            case 1:
                return this.priority;
            case 2:
                return this.priority;
            case 3:
                return this.priority;
            default:
                return this.priority;
        }
    }

    @Override // constraints.ConstraintController
    public final boolean isValueMet(Object obj) {
        switch (this.kind) {
            case 0:
                // The Boolean kinds report true when the tracked value is false, and a null value
                // throws a NullPointerException on unboxing.
                return !((Boolean) obj).booleanValue();
            case 1:
                return !((Boolean) obj).booleanValue();
            case 2:
                i networkState = (i) obj;
                k_2.f(networkState, "value");
                return !networkState.a || !networkState.b;
            case 3:
                i networkState2 = (i) obj;
                k_2.f(networkState2, "value");
                // Kind 3 differs from kind 2: it is true when a is false or when c is true.
                return !networkState2.a || networkState2.c;
            default:
                return !((Boolean) obj).booleanValue();
        }
    }

    public SwitchedConstraintController(E3.g_2 tracker, int kind) {
        super(tracker);
        this.kind = kind;
        // Kinds 2 and 3 get priority 7, kind 4 gets 9, and kinds 0, 1 and any other value get 6.
        switch (kind) {
            case 2:
                k_2.f(tracker, "tracker");
                this.priority = 7;
                return;
            case 3:
                k_2.f(tracker, "tracker");
                this.priority = 7;
                return;
            case 4:
                k_2.f(tracker, "tracker");
                this.priority = 9;
                return;
            default:
                k_2.f(tracker, "tracker");
                this.priority = 6;
                return;
        }
    }
}
