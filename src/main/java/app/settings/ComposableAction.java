/*
 * One Function2 class serving several two-argument callbacks, chosen by kind, with $receiver as
 * the object each branch acts on. Composable kinds take a Y.p_2 composer and an Integer, then call
 * a screen function with Y.d_2.c0(1). Kind 2 is a fold step over coroutine context elements that
 * checks emissions stay in the collector's coroutine. Kinds 5 and 6 build a title string and start
 * a seek.
 */
package app.settings;

import S5.m0_2;

import app.binding.Binder;
import app.util.IxdeRaScreens;
import app.items.ItemsRenderer;
import app.pdf.PdfImporter;
import app.playback.BookmarkViewModel;
import app.playback.PlaybackCallback;
import app.playback.PlaybackController;
import app.playback.SeekCoroutine;
import app.prefs.SettingsState;
import app.render.RenderState;
import app.render.Renderer;

import com.galrovel.R;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ComposableAction implements Function2 {
   public final Object $receiver;
   public final int kind;

   public ComposableAction(int flags, int kind, Object receiver) {
      this.kind = kind;
      this.$receiver = receiver;
   }

   public ComposableAction(int kind, Object receiver) {
      this.kind = kind;
      this.$receiver = receiver;
   }

   @Override
   public Object invoke(Object first, Object second) {
      switch (this.kind) {
         case 0: {
            Y.p_2 composer = (Y.p_2) first;
            ((Integer) second).getClass();
            int changed = Y.d_2.c0(1);
            Binder.bind((GetProgressContinuation) this.$receiver, composer, changed);
            return Unit.INSTANCE;
         }
         case 1: {
            Y.p_2 composer = (Y.p_2) first;
            ((Integer) second).getClass();
            int changed = Y.d_2.c0(1);
            Renderer.render((RenderState) this.$receiver, composer, changed);
            return Unit.INSTANCE;
         }
         case 2: {
            // Fold step: first is the running count and second is one element of the emitting
            // context. That element is compared with the element under the same key in the
            // collector's context m_2.
            int count = (Integer) first;
            CoroutineContext.Element element = (CoroutineContext.Element) second;
            CoroutineContext.Key key = element.getKey();
            CoroutineContext.Element collectorElement = ((W5.z_2) this.$receiver).m_2.get(key);
            // For the key S5.x_2.j the elements are jobs and identity is not required. The
            // emitting job may sit under X5.p_2 scope coroutines, which are skipped by following
            // their parent handles read through m0_2.j.
            if (key == S5.x_2.j) {
               S5.f0_2 expectedJob = (S5.f0_2) collectorElement;
               S5.f0_2 emissionParentJob = (S5.f0_2) element;
               // Walk up through scope coroutines to the job that actually emits.
               while (true) {
                  S5.f0_2 parentJob = null;
                  if (emissionParentJob == null) {
                     emissionParentJob = null;
                     break;
                  }

                  // Stops at the expected job or at the first job that is not an X5.p_2. A missing
                  // parent handle ends the walk with null.
                  if (emissionParentJob == expectedJob || !(emissionParentJob instanceof X5.p_2)) {
                     break;
                  }

                  X5.p_2 scopeCoroutine = (X5.p_2) emissionParentJob;
                  S5.o_2 parentHandle = (S5.o_2) m0_2.j.get(scopeCoroutine);
                  if (parentHandle != null) {
                     parentJob = parentHandle.getParent();
                  }

                  emissionParentJob = parentJob;
               }

               // Ending on any job other than the collector's, including null when the collector
               // has a job, throws IllegalStateException with the concurrent emission message.
               if (emissionParentJob != expectedJob) {
                  throw new IllegalStateException(
                     (
                           "Flow invariant is violated:\n"
                              + "\t\tEmission from another coroutine is detected.\n"
                              + "\t\tChild of "
                              + emissionParentJob
                              + ", expected child of "
                              + expectedJob
                              + ".\n"
                              + "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n"
                              + "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                        .toString()
                  );
               }

               // A null expected job with a null emitting job passes the check but is not counted.
               if (expectedJob != null) {
                  count = count + 1;
               }
            } else if (element != collectorElement) {
               // Any other differing element forces MIN_VALUE. Later matches only add small
               // amounts, so the total stays negative and can never equal a full match count.
               // Example: match, mismatch, match gives MIN_VALUE+1.
               count = Integer.MIN_VALUE;
            } else {
               // An identical element is counted, so three identical elements starting from 0
               // return 3.
               count = count + 1;
            }

            return count;
         }
         case 3: {
            Y.p_2 composer = (Y.p_2) first;
            ((Integer) second).getClass();
            int changed = Y.d_2.c0(1);
            IxdeRaScreens.IxdeRaScreen((PdfImporter) this.$receiver, composer, changed);
            return Unit.INSTANCE;
         }
         case 4: {
            Y.p_2 composer = (Y.p_2) first;
            ((Integer) second).getClass();
            int changed = Y.d_2.c0(1);
            ItemsRenderer.render((SettingsState) this.$receiver, composer, changed);
            return Unit.INSTANCE;
         }
         case 5: {
            String firstTitle = (String) first;
            String lastTitle = (String) second;
            Intrinsics.checkNotNullParameter(firstTitle, "first");
            Intrinsics.checkNotNullParameter(lastTitle, "last");
            // Both titles are formatted into auto_title_range using the callback's context. A null
            // title fails the checks above first.
            String string = ((PlaybackCallback) this.$receiver).context.getString(R.string.auto_title_range, firstTitle, lastTitle);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            return string;
         }
         case 6: {
            float seconds = (Float) first;
            boolean flag = (Boolean) second;
            PlaybackController manager = ((BookmarkViewModel) this.$receiver).manager;
            // Starts SeekCoroutine on manager.scope with the seconds and the flag that were passed
            // in.
            S5.C_2.v(manager.scope, null, null, new SeekCoroutine(seconds, manager, flag, null), 3);
            return Unit.INSTANCE;
         }
         default: {
            Y.p_2 composer = (Y.p_2) first;
            ((Integer) second).getClass();
            // Here the Y.d_2.c0(1) value comes first in the argument list, unlike the other
            // composable kinds.
            IxdeRaScreens.PageNavigationBar(Y.d_2.c0(1), (Function0) this.$receiver, composer);
            return Unit.INSTANCE;
         }
      }
   }
}
