/*
 * Renders one of four fixed composable bodies, chosen by kind and kept as static singletons so
 * ComposableLambdas can wrap them. Each call gets a Y.p_2 composer and a changed bitmask. Kinds 1
 * and 2 emit a G4_2.b element showing a string resource. Kinds 0 and 3 only run the guard on
 * changed and composer.D() and draw nothing.
 */
package app.settings;

import U.G4_2;

import com.galrovel.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DialogComposable implements Function2 {
   /**
    * Kind 0 draws nothing whatever its field name says. Kind 1 shows clear_all_downloads_2 and
    * kind 2 shows this_removes_every_downloaded_file.
    */
   public static final DialogComposable clearAllDownloads = new DialogComposable(0);
   public static final DialogComposable deleteAllFiles = new DialogComposable(1);
   public static final DialogComposable removeEveryFile = new DialogComposable(2);
   public static final DialogComposable defaultComposable = new DialogComposable(3);
   /**
    * Selects the branch in invoke. Any value other than 0, 1 or 2 falls to the default branch,
    * which behaves like kind 0.
    */
   public final int kind;

   public DialogComposable(int kind) {
      this.kind = kind;
   }

   @Override
   public Object invoke(Object composerObject, Object changed) {
      switch (this.kind) {
         case 0: {
            Y.p_2 composer = (Y.p_2) composerObject;
            // Kind 0 never draws; the guard only decides whether composer.Q() is called.
            if ((((Number) changed).intValue() & 3) == 2 && composer.D()) {
               composer.Q();
            }
            break;
         }
         case 1: {
            Y.p_2 composer = (Y.p_2) composerObject;
            // composer.Q() replaces drawing only when the low two bits of changed are exactly 2
            // and composer.D() is true. For example, changed 6 (binary 110) gives 2 and may take
            // this path, while changed 4 gives 0 and always draws.
            if ((((Number) changed).intValue() & 3) == 2 && composer.D()) {
               composer.Q();
            } else {
               // Every argument except the resolved text and the composer is a fixed literal, so
               // the two text kinds differ only in the resource id.
               G4_2.b(
                  a.a_2.J(R.string.clear_all_downloads_2, composer),
                  null,
                  0L,
                  0L,
                  null,
                  null,
                  0L,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  null,
                  composer,
                  0,
                  0,
                  131070
               );
            }
            break;
         }
         case 2: {
            Y.p_2 composer = (Y.p_2) composerObject;
            if ((((Number) changed).intValue() & 3) == 2 && composer.D()) {
               composer.Q();
            } else {
               G4_2.b(
                  a.a_2.J(R.string.this_removes_every_downloaded_file, composer),
                  null,
                  0L,
                  0L,
                  null,
                  null,
                  0L,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  null,
                  composer,
                  0,
                  0,
                  131070
               );
            }
            break;
         }
         default: {
            Y.p_2 composer = (Y.p_2) composerObject;
            if ((((Number) changed).intValue() & 3) == 2 && composer.D()) {
               composer.Q();
            }
         }
      }

      return Unit.INSTANCE;
   }
}
