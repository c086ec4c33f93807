/*
 * Stand-in for kotlinx-coroutines' inlined flow operators that R8 merged into one Flow class with a
 * kind; kind 0, the one the code builds (player.PlaybackStateHolder), is Flow.catch(action).
 */
package T5;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class y_2 implements Flow {
    private final Flow flow;

    public y_2(Flow upstream, int kind, Function3 action) {
        try {
            // Kotlin names it `catch`, which Java cannot call by name.
            this.flow = (Flow) FlowKt.class.getMethod("catch", Flow.class, Function3.class).invoke(null, upstream, action);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
