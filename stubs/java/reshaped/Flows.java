/*
 * Stand-ins for kotlinx-coroutines members R8 reshaped (stateIn, SharingStarted.Eagerly and SupervisorJob below).
 * StateFlowImpl.updateState(expected, new), a private member R8
 * exposed: a null expected value sets the state unconditionally (as `value = new` does), any other
 * compares and sets.
 */
package reshaped;

import flow.ReadonlyStateFlow;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;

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

    /** FlowKt.stateIn(flow, scope, started, initial), whose ReadonlyStateFlow R8 handed out as it is. */
    @SuppressWarnings("unchecked")
    public static ReadonlyStateFlow stateIn(Flow flow, CoroutineScope scope, SharingStarted started, Object initial) {
        return new ReadonlyStateFlow(FlowKt.stateIn(flow, scope, started, initial));
    }

    /** SharingStarted.Eagerly, which R8 made a static field. */
    public static SharingStarted eagerly() {
        return SharingStarted.Companion.getEagerly();
    }

    /** SupervisorJob() with its default (no parent) folded in. */
    public static CompletableJob supervisorJob() {
        return SupervisorKt.SupervisorJob(null);
    }
}
