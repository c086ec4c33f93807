/*
 * Library code that R8 merged into ForegroundLambda as its kind 0, moved aside here unchanged and
 * left out of the build: WorkManager's WorkForegroundUpdater.setForegroundAsync body (moving a
 * running work spec to the foreground through the Processor's private maps and lock). It names
 * WorkManager internals under obfuscated names, nothing in the tree builds kind 0, and the real
 * library is built.
 */
package app.work.tasks;

import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import androidx.work.impl.foreground.SystemForegroundService;

import java.util.UUID;

import x3.C_2;
import x3.w_2;

import y3.D_2;

abstract class ForegroundLambdaLibrary {
   public int kind;
   public Object first;
   public Object second;
   public Object third;
   public Object fourth;

   public final Object a() {
      switch (this.kind) {
         // Moves a running work spec to the foreground and sends its notification details to
         // SystemForegroundService.
         case 0: {
            ForegroundUpdater updater = (ForegroundUpdater) this.first;
            UUID id = (UUID) this.second;
            x3.n_2 foregroundInfo = (x3.n_2) this.third;
            Context context = (Context) this.fourth;
            String workSpecId = id.toString();
            G3.p_2 workSpec = updater.workSpecDao.k(workSpecId);
            // A missing spec, or one whose state passes C_2.a, skips all of this and ends in the
            // IllegalStateException below.
            if (workSpec != null && !C_2.a(workSpec.b)) {
               y3.e_2 processor = updater.processor;
               // Under the processor lock the wrapper moves from g to f, so it sits in only one of
               // the two maps at a time.
               synchronized (processor.k) {
                  w_2.d().e(y3.e_2.l, "Moving WorkSpec (" + workSpecId + ") to the foreground");
                  D_2 wrapper = (D_2) processor.g.remove(workSpecId);
                  if (wrapper != null) {
                     // The wake lock is created and acquired only when none is held, so repeated
                     // moves take it once.
                     if (processor.a_2 == null) {
                        PowerManager.WakeLock wakeLock = k_2.a(processor.b, "ProcessorForegroundLck");
                        processor.a_2 = wakeLock;
                        wakeLock.acquire();
                     }
                     processor.f.put(workSpecId, wrapper);
                     G3.j_2 generationalId = N5.k_2.y(wrapper.a_2);
                     Intent startIntent = F3.a.a(processor.b, generationalId, foregroundInfo);
                     processor.b.startForegroundService(startIntent);
                  }
               }

               G3.j_2 specGenerationalId = N5.k_2.y(workSpec);
               String ignored = F3.a.r;
               // Carries the notification id, service type, notification, work spec id and
               // generation to the service.
               Intent intent = new Intent(context, SystemForegroundService.class);
               intent.setAction("ACTION_NOTIFY");
               intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.a);
               intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.b);
               intent.putExtra("KEY_NOTIFICATION", foregroundInfo.c);
               intent.putExtra("KEY_WORKSPEC_ID", specGenerationalId.a);
               intent.putExtra("KEY_GENERATION", specGenerationalId.b);
               context.startService(intent);
               return null;
            }

            throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
         }
      }
      return null;
   }
}
