/*
 * Composable body that shows one Z3_2 state through B1_2.j. The shared guard on changed and
 * composer.D() decides whether composer.Q() is called instead. Both kinds run identical code, so
 * kind does not change the output.
 */
package app.settings;

import U.B1_2;
import U.Z3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateDialogComposable implements Function2 {
   public final Z3_2 state;
   public final int kind;

   public StateDialogComposable(Z3_2 state, int kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public Object invoke(Object composerObject, Object changed) {
      switch (this.kind) {
         case 0: {
            Y.p_2 composer = (Y.p_2) composerObject;
            if ((((Number) changed).intValue() & 3) == 2 && composer.D()) {
               composer.Q();
            } else {
               // Passes the state, two null arguments, the composer and the literal 6.
               B1_2.j(this.state, null, null, composer, 6);
            }
            break;
         }
         default: {
            Y.p_2 composer = (Y.p_2) composerObject;
            if ((((Number) changed).intValue() & 3) == 2 && composer.D()) {
               composer.Q();
            } else {
               B1_2.j(this.state, null, null, composer, 6);
            }
         }
      }

      return Unit.INSTANCE;
   }
}
