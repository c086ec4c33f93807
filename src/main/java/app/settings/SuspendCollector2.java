/*
 * A Flow that hands collection to a UserAccountComposable. Each collect wraps the downstream
 * collector in a new ContinuationWrapper and lets the action emit into that wrapper, so values
 * never reach the collector directly. kind only chooses the integer mode passed to the wrapper,
 * and is fixed when the object is built.
 */
package app.settings;

import app.common.ContinuationWrapper;
import app.state.UserAccountComposable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class SuspendCollector2 implements Flow {
   public final int kind;
   public final UserAccountComposable action;

   public SuspendCollector2(UserAccountComposable action, int kind) {
      this.kind = kind;
      this.action = action;
   }

   @Override
   public Object collect(FlowCollector collector, Continuation continuation) {
      // Mapping: kind 0 to mode 3, 1 to 4, 2 to 5. Every other kind, including negative values,
      // uses 6.
      switch (this.kind) {
         case 0: {
            ContinuationWrapper wrapper = new ContinuationWrapper(collector, 3);
            Object result = this.action.collect(wrapper, continuation);
            // Returns COROUTINE_SUSPENDED unchanged so the caller suspends as well. Once the
            // action has finished collecting it returns Unit, and the action's own return value is
            // dropped.
            return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
         }
         case 1: {
            ContinuationWrapper wrapper = new ContinuationWrapper(collector, 4);
            Object result = this.action.collect(wrapper, continuation);
            return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
         }
         case 2: {
            ContinuationWrapper wrapper = new ContinuationWrapper(collector, 5);
            Object result = this.action.collect(wrapper, continuation);
            return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
         }
         default: {
            ContinuationWrapper wrapper = new ContinuationWrapper(collector, 6);
            Object result = this.action.collect(wrapper, continuation);
            return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
         }
      }
   }
}
