/*
 * Stand-in for kotlinx-coroutines' ReadonlyStateFlow (package-private in the library; R8 dropped
 * its job parameter): a read-only view of a state flow, handing every call on to
 * FlowKt.asStateFlow's view.
 */
package flow;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class ReadonlyStateFlow<T> implements StateFlow<T> {
    private final StateFlow<T> view;
    /** The flow it is a view of, which R8 exposed (the player's view models read it back). */
    public final StateFlow<T> state;

    public ReadonlyStateFlow(MutableStateFlow<T> flow) {
        this.view = FlowKt.asStateFlow(flow);
        this.state = flow;
    }

    /** A view of a state flow that stateIn shares (R8 dropped the job there too). */
    public ReadonlyStateFlow(StateFlow<T> shared) {
        this.view = shared;
        this.state = shared;
    }

    @Override
    public T getValue() {
        return view.getValue();
    }

    @Override
    public List<T> getReplayCache() {
        return view.getReplayCache();
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object collect(FlowCollector collector, Continuation continuation) {
        return view.collect(collector, continuation);
    }
}
