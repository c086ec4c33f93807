/*
 * Zero-argument callback that pushes a state value into target; the constructor's argument order
 * decides the mode. With target first (frame 1) it sends P5.j_2.w0 of the current String as a
 * String. With the state first (frame 0) it sends the Float as an int and then clears the state.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateForwarder implements Function0 {
   public final int frame;
   public final Function1 target;
   public final Y.W_2 value$delegate;

   public StateForwarder(Function1 target, Y.W_2 value$delegate) {
      this.frame = 1;
      this.target = target;
      this.value$delegate = value$delegate;
   }

   public StateForwarder(Y.W_2 value$delegate, Function1 target) {
      this.frame = 0;
      this.value$delegate = value$delegate;
      this.target = target;
   }

   @Override
   public Object invoke() {
      if (this.frame != 0) {
         this.target.invoke(P5.j_2.w0((String) this.value$delegate.getValue()).toString());
      } else {
         Float current = (Float) this.value$delegate.getValue();
         if (current != null) {
            // intValue truncates toward zero, so 3.7 gives 3 and -1.5 gives -1. A null state sends
            // nothing.
            this.target.invoke(current.intValue());
         }

         // The state is cleared even when nothing was sent, so a second call right after finds
         // null and does nothing.
         this.value$delegate.setValue(null);
      }

      return Unit.INSTANCE;
   }
}
