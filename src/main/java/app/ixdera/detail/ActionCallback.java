/*
 * Runs one of three callbacks chosen by $id when a() is called, reading its arguments from two
 * shared state holders through getValue. Case 0 forwards two Integer values only when both are
 * present. Case 1 forwards a BookFilters and a LibrarySort as they are. Any other id forwards a
 * pending Float with the second state's value and then writes null into the first state.
 */
package app.ixdera.detail;

import library.filters.BookFilters;
import library.filters.LibrarySort;

public final class ActionCallback implements E5.a {
    public final int $id;
    public final E5.e_2 onAction;
    public final Y.W_2 firstState;
    public final Y.W_2 secondState;

    /**
     * Any id other than 0 or 1 falls through to the default branch, so i = 5 behaves like id 2.
     */
    public ActionCallback(E5.e_2 function2, Y.W_2 mutableState, Y.W_2 mutableState2, int i) {
        this.$id = i;
        this.onAction = function2;
        this.firstState = mutableState;
        this.secondState = mutableState2;
    }

    @Override
    public final Object a() {
        switch (this.$id) {
            case 0:
                Integer num = (Integer) this.firstState.getValue();
                Integer num2 = (Integer) this.secondState.getValue();
                // If either value is still null, onAction is not called at all, but a() still
                // returns q5.z_2.a.
                if (num != null && num2 != null) {
                    this.onAction.g(num, num2);
                }
                return q5.z_2.a;
            case 1:
                // Unlike case 0, there is no null guard: casting null succeeds, so onAction may
                // receive null filters or a null sort.
                this.onAction.g((BookFilters) this.firstState.getValue(), (LibrarySort) this.secondState.getValue());
                return q5.z_2.a;
            default:
                // Delivers a pending value once, then clears it.
                Y.W_2 mutableState = this.firstState;
                Float f = (Float) mutableState.getValue();
                if (f != null) {
                    this.onAction.g(Float.valueOf(f.floatValue()), this.secondState.getValue());
                }
                // This runs even when f was already null, so the first state always ends up null
                // after a() in this branch.
                mutableState.setValue(null);
                return q5.z_2.a;
        }
    }

    /**
     * The argument order here is state, callback, state, and the id is fixed at 2, which selects
     * the default branch.
     */
    public ActionCallback(Y.W_2 mutableState, E5.e_2 function2, Y.W_2 mutableState2) {
        this.$id = 2;
        this.firstState = mutableState;
        this.onAction = function2;
        this.secondState = mutableState2;
    }
}
