/*
 * Stand-in for kotlinx-coroutines' StateFlowImpl.updateState(expected, new), a private member R8
 * exposed: a null expected value sets the state unconditionally (as `value = new` does), any other
 * compares and sets.
 */
package reshaped;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class Flows {
    private Flows() {
    }

    @SuppressWarnings("unchecked")
    public static boolean updateState(MutableStateFlow flow, Object expected, Object value) {
        if (expected == null) {
            flow.setValue(value);
            return true;
        }
        return flow.compareAndSet(expected, value);
    }
}
