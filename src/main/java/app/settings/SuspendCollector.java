/*
 * Adapts a Collectable into a Flow. collect wraps the downstream FlowCollector in a
 * ContinuationWrapper and hands that wrapper to action.collect, so every value the action produces
 * passes through the wrapper before reaching the collector. The kind is fixed at construction and
 * only selects the integer mode given to the wrapper.
 */
package app.settings;

import app.common.ContinuationWrapper;
import app.data.Collectable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects the upstream flow through a ContinuationWrapper whose mode depends on the kind.
 */
public final class SuspendCollector implements Flow {
   public final int kind;
   /**
    * The upstream source. It is called once per collect, and each call gets a new wrapper.
    */
   public final Collectable action;

   public SuspendCollector(Collectable action, int kind) {
      this.kind = kind;
      this.action = action;
   }

   @Override
   public Object collect(FlowCollector collector, Continuation continuation) {
      // Kind to mode mapping: 0 to 2, 1 to 9, 2 to 10, 3 to 14, and any other kind, negative ones
      // included, to 15.
      switch (this.kind) {
         case 0: {
            ContinuationWrapper wrapper = new ContinuationWrapper(collector, 2);
            Object result = this.action.collect(wrapper, continuation);
            // If the upstream call suspended, the COROUTINE_SUSPENDED marker is passed back so the
            // caller suspends too. Any other result means collection finished, and it is replaced
            // by Unit, so the upstream's return value is dropped.
            return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
         }
         case 1: {
            ContinuationWrapper wrapper = new ContinuationWrapper(collector, 9);
            Object result = this.action.collect(wrapper, continuation);
            return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
         }
         case 2: {
            ContinuationWrapper wrapper = new ContinuationWrapper(collector, 10);
            Object result = this.action.collect(wrapper, continuation);
            return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
         }
         case 3: {
            ContinuationWrapper wrapper = new ContinuationWrapper(collector, 14);
            Object result = this.action.collect(wrapper, continuation);
            return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
         }
         default: {
            ContinuationWrapper wrapper = new ContinuationWrapper(collector, 15);
            Object result = this.action.collect(wrapper, continuation);
            return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
         }
      }
   }
}
